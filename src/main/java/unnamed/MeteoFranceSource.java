/*
 * Fetches the Météo France forecast for the French town passed as %1, cut from the prevision div
 * to the closing section tag.
 */
package unnamed;

/**
 * Météo France forecast of a French town, day by day.
 */
public class MeteoFranceSource extends AbstractSource implements Source {

	private static final long serialVersionUID = 1L;

	/**
	 * "%1" takes the town.
	 */
	private String forecastUrl = "http://www.meteofrance.com/previsions-meteo-france/recherche?ville=%1";
	private BlockParser forecastRange = new BlockParser(new String[] { "<div class=\"prevision\">" }, new String[] { "</section>" });
	private Filter dayLines = new Filter(new String[] { "<h2", "#*<h2", "<li", "#*<li" });

	public MeteoFranceSource() {
		// The code and title come from TvPage.METEOFRANCE. Meteo3Source replaces the code after
		// this constructor runs.
		sourceInfo.code = TvPage.METEOFRANCE.path;
		sourceInfo.title = TvPage.METEOFRANCE.label + ", meteofrance.com\n";
		request.setUrl(forecastUrl);
		htmlParams.starts = forecastRange.starts;
		htmlParams.ends = forecastRange.ends;
		includeFilter.patterns = dayLines.patterns;
	}
}
