/*
 * Fetches the evening page as text. Blocks run from the section or h3 start markers to the source
 * block, and the include patterns are applied to each block.
 */
package unnamed;

public final class SoireeSummaryPage extends AbstractSource implements Source {

	private static final long serialVersionUID = 1L;

	private String summaryTitle;
	private String summaryUrl;
	private BlockParser blockMarkers;
	private Filter detailFilters;

	public SoireeSummaryPage() {
		summaryTitle = TvPage.TVSOIREERESUME.label + "\n";
		summaryUrl = "http://www.handicapzero.org/programme-tele/votre-soiree";
		// Unlike the list pages, the end marker here includes the closing ">" of the div tag.
		blockMarkers = new BlockParser(new String[] { "<section>", "<h3>" }, new String[] { "<div class=\"blocSourceProgTele\">" });
		detailFilters = new Filter(new String[] { "-->", "", "<h4", "#*<h4", "<li>", "#*<li>", "alt=\"Programme en Audio Description.\"/>", "/> Programme en Audio Description.", "<h3>", "##<h3>#h2", "</h3>", "#/h2</h3>" });

		sourceInfo.pagePath = TvPage.TVSOIREERESUME.path;
		sourceInfo.label = summaryTitle;
		request.setUrl(summaryUrl);
		request.charset = "utf-8";
		includeFilter.patterns = detailFilters.patterns;
		htmlParams.starts = blockMarkers.getStartTags();
		htmlParams.ends = blockMarkers.getEndTags();
	}

	@Override
	public boolean isAvailable() {
		return true;
	}
}
