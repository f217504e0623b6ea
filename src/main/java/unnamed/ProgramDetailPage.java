/*
 * Fetches one program's detail page and keeps the text found between the title markers, with the
 * include patterns applied to it.
 */
package unnamed;

public final class ProgramDetailPage extends AbstractSource implements Source {

	private static final long serialVersionUID = 1L;

	private String urlTemplate;
	private BlockParser titleMarkers;
	private Filter textFilters;

	public ProgramDetailPage() {
		// The template is only the placeholder, so the single argument supplies the complete URL.
		urlTemplate = "%1";
		// Blocks start only at an h1 tag that carries attributes.
		titleMarkers = new BlockParser(new String[] { "<h1 " }, new String[] { "plurimedia.fr</a>" });
		textFilters = new Filter(new String[] { "-->", "", "<h1 ", "#*<h1><h", "alt=\"Programme en Audio Description.\" />", "/> Programme en Audio Description." });

		sourceInfo.pagePath = TvPage.TVLIST_DETAIL.path;
		sourceInfo.label = TvPage.TVLIST_DETAIL.label;
		request.setUrl(urlTemplate);
		request.charset = "utf-8";
		includeFilter.patterns = textFilters.patterns;
		htmlParams.starts = titleMarkers.getStartTags();
		htmlParams.ends = titleMarkers.getEndTags();
	}

	@Override
	public boolean isAvailable() {
		return true;
	}
}
