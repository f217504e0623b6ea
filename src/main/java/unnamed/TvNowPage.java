/*
 * Fetches the on-air-now TV page, keeps the text from the section start up to the channel-source
 * block, and passes the include filter a list of pattern pairs, each tag followed by a form of it
 * prefixed with the #* marker.
 */
package unnamed;

/**
 * The programmes on air now, channel by channel, as text.
 */
public final class TvNowPage extends AbstractSource implements Source {

	private static final long serialVersionUID = 1L;

	private String nowUrl;
	private BlockParser blockMarkers;
	private Filter lineFilter;

	public TvNowPage() {
		nowUrl = "http://www.handicapzero.org/programme-tele/en-ce-moment";
		blockMarkers = new BlockParser(new String[] { "<section>" }, new String[] { "<div class=\"blocSourceProgTele\">" });
		// The last pair rewrites the audio-description image tag into its visible text, so the
		// mark survives once tags are gone.
		lineFilter = new Filter(new String[] { "<h3>", "#*<h3>", "<li>", "#*<li>", "alt=\"Programme en Audio Description.\"/>", "/> Programme en Audio Description." });

		sourceInfo.pagePath = TvPage.TVENCEMOMENT.path;
		sourceInfo.label = TvPage.TVENCEMOMENT.label + "\n";
		request.setUrl(nowUrl);
		includeFilter.patterns = lineFilter.patterns;
		htmlParams.starts = blockMarkers.starts;
		htmlParams.ends = blockMarkers.ends;
	}
}
