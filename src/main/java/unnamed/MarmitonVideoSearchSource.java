/*
 * Reuses the recipe search setup for video search by replacing the URL and the link markers. The
 * link filter keeps only links containing /video/ and uses video/ as the prefix. render repeats
 * the parent's paging logic through its own private helpers, which read the search term from s=
 * instead of aqt=.
 */
package unnamed;

public final class MarmitonVideoSearchSource extends MarmitonSearchSource
		implements Searchable {

	private static final long serialVersionUID = 1L;
	private String videoSearchUrlTemplate = "http://www.marmiton.org/video/recherche.aspx?s=%1";
	private LinkFilter videoTitleParser;

	public MarmitonVideoSearchSource() {
		this.videoTitleParser = new LinkFilter(
				new String[] { "m_titre_resultat" }, new String[] { "</a>" }, new String[] { "/video/" }, null,
				new String[] { "video/" });
		// Source ID
		this.info.sourceId = LeisureSource.MARMITONVIDEO.code;
		// Source LT Label
		this.info.detailSourceId = LeisureSource.MARMITONVIDEO_DETAIL.code;
		this.info.label = LeisureSource.MARMITONVIDEO.label;
		// HTML Request
		this.request.setUrl(this.videoSearchUrlTemplate);
		// Filter
		this.linkFilter.ends = this.videoTitleParser.getEnds();
		this.linkFilter.starts = this.videoTitleParser.getStarts();
		// Excludes are not replaced, so the espace-perso exclusion set by the parent constructor,
		// which runs first, still applies.
		this.linkFilter.includes = this.videoTitleParser.getIncludes();
		this.linkFilter.prefixes = this.videoTitleParser.getPrefixes();

	}

	@Override
	public final String render(String t) {
		String extracted = super.extract(t);
		if (!this.paging.isActive()) {
			return extracted;
		}
		this.pager.content = "";
		Link current = this.currentLink;
		// The first page gets only a next link at offset 10; later pages move 10 forward and 10
		// back.
		if (startValue(current.url) == 0) {
			String next = searchTerm(current.url) + "&start=10";
			addLink("Page suivante", next, "", info.getKey());
		} else {
			String next = searchTerm(current.url) + "&start="
					+ String.valueOf(startValue(current.url) + 10);
			addLink("Page suivante", next, "", info.getKey());
			String previous = searchTerm(current.url) + "&start="
					+ String.valueOf(startValue(current.url) - 10);
			addLink("Page précédente", previous, "", info.getKey());
		}
		return super.buildOutput();
	}

	/**
	 * The parent's helpers are private, so this class needs its own copy; the offset must again be
	 * the last parameter.
	 */
	private static int startValue(String url) {
		int start = 0;

		int indic = url.indexOf("start=");
		if (indic != -1) {
			start = Integer.valueOf(url.substring(indic + 6));
		}
		return start;
	}

	private static String searchTerm(String url) {
		String value = "";
		// Takes the text after the first s= up to the next & or the end; with no s= it returns an
		// empty string.
		int indic = url.indexOf("s=");
		if (indic != -1) {
			value = url.substring(indic + 2);
			int indic2 = value.indexOf("&");
			if (indic2 != -1) {
				value = value.substring(0, indic2);
			}
		}
		return value;
	}
}
