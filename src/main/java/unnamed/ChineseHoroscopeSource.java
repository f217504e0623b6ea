/*
 * Configures the Chinese horoscope source. The sign fills "%1" of the address, and only the text
 * between "<article>" and "</article>" is kept.
 */
package unnamed;

/**
 * The Chinese horoscope for a sign (an animal of the Chinese zodiac).
 */
public final class ChineseHoroscopeSource extends AbstractSource implements Source {

	private static final long serialVersionUID = 1L;

	/**
	 * "%1" takes the sign.
	 */
	private String horoscopeUrl = "http://www.horoscope.fr/horoscopes/chinois?signe=%1";
	private BlockParser textRange = new BlockParser(new String[] { "<article>" }, new String[] { "</article>" });
	/**
	 * Each pair puts "#*" before a heading or paragraph tag, and Dialog turns "#*" into a new
	 * line.
	 */
	private Filter paragraphLines = new Filter(new String[] { "<h2", "#*<h2", "<p>", "#*<p>" });

	public ChineseHoroscopeSource() {
		sourceInfo.code = TvPage.HOROSCOPECHINOIS.path;
		sourceInfo.title = TvPage.HOROSCOPECHINOIS.label + ", horoscope.fr\n";
		request.setUrl(horoscopeUrl);
		htmlParams.starts = textRange.starts;
		htmlParams.ends = textRange.ends;
		includeFilter.patterns = paragraphLines.patterns;
	}
}
