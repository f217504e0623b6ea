/*
 * Configures the daily horoscope source. The sign fills "%1" of the address, and only the
 * "<article>" block is kept.
 */
package unnamed;

/**
 * The horoscope of the day for a sign of the zodiac.
 */
public final class HoroscopeSource extends AbstractSource implements Source {

	private static final long serialVersionUID = 1L;

	/**
	 * "%1" takes the sign.
	 */
	private String horoscopeUrl = "http://www.horoscope.fr/horoscopes/jour?signe=%1";
	private BlockParser textRange = new BlockParser(new String[] { "<article>" }, new String[] { "</article>" });
	private Filter paragraphLines = new Filter(new String[] { "<h2", "#*<h2", "<p>", "#*<p>" });

	public HoroscopeSource() {
		sourceInfo.code = TvPage.HOROSCOPE.path;
		sourceInfo.title = TvPage.HOROSCOPE.label + ", horoscope.fr\n";
		request.setUrl(horoscopeUrl);
		// These copy the helpers' block bounds and replacement pairs into the inherited parser and
		// filter, so the helpers act only through those fields.
		htmlParams.starts = textRange.starts;
		htmlParams.ends = textRange.ends;
		includeFilter.patterns = paragraphLines.patterns;
	}
}
