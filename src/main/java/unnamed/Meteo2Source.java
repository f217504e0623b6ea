/*
 * Fetches the Météo France world forecast for the city passed as %1. It keeps the page from the
 * prevision div to the closing section tag.
 */
package unnamed;

/**
 * Météo France forecast of a city of the world, day by day.
 */
public final class Meteo2Source extends AbstractSource implements Source {

	private static final long serialVersionUID = 1L;

	/**
	 * "%1" takes the city.
	 */
	private String forecastUrl = "http://www.meteofrance.com/previsions-meteo-monde/recherche?ville=%1";
	private BlockParser forecastRange = new BlockParser(new String[] { "<div class=\"prevision\">" }, new String[] { "</section>" });
	private Filter dayLines = new Filter(new String[] { "<h2", "#*<h2", "<li", "#*<li" });

	public Meteo2Source() {
		sourceInfo.code = "meteo2";
		sourceInfo.title = "Météo Monde, meteofrance.com\n";
		request.setUrl(forecastUrl);
		htmlParams.starts = forecastRange.starts;
		htmlParams.ends = forecastRange.ends;
		// Each "<h2" and "<li" pattern is paired with its "#*"-prefixed form, so headings and list
		// items are rewritten the same way.
		includeFilter.patterns = dayLines.patterns;
	}
}
