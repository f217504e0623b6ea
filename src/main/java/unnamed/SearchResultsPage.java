/*
 * Runs the program search with the day, hour and channel filled into the query URL, then lists the
 * matching programs as entries that point at the detail page. normalizeText hands the anchor
 * markers and the inherited filter settings to a TagParser, then walks the extracted items in
 * order. Header items set a theme and bump a counter, and every other item becomes an entry
 * labelled with both. Relative links are made absolute from the request URL.
 */
package unnamed;

import java.util.ArrayList;

public final class SearchResultsPage extends ListSource implements Source {

	private static final long serialVersionUID = 1L;

	private String[] urlParams;
	private String searchUrlTemplate;
	private BlockParser sectionMarkers;
	private Filter labelFilters;
	private String listDescription;
	private TagFilter linkMarkers;

	public SearchResultsPage() {
		searchUrlTemplate = "http://www.handicapzero.org/programme-tele/rechercher-un-programme/?formRechercheProgTvAvance=1&jour=%1&heuremin=%2&chaine=%3&audiodesc=0&submit=";
		// Weekday, at what time, what channel
		urlParams = new String[] { "%1", "%2", "%3" };
		sectionMarkers = new BlockParser(new String[] { "<section>", "<h3>" }, new String[] { "<div class=\"blocSourceProgTele\"" });
		labelFilters = new Filter(new String[] { "<h3>", "<h3><a href=\"*\">", "</h3>", "</h3>", "Télévision Française", "TF1", "Métropole télévision 6", "M6" });
		listDescription = "Liste des programmes, la touche Entrer localise le programme en détail";
		// List items are cut from anchor tags.
		linkMarkers = new TagFilter(new String[] { "<a " }, new String[] { "</a>" });

		sourceInfo.pagePath = TvPage.TVTOUTESCHAINESLIST.path;
		sourceInfo.secondaryPath = TvPage.TVLIST_DETAIL.path;
		sourceInfo.sourceType = String.valueOf(SourceType.LIST_CUSTOM.ordinal());
		sourceInfo.label = TvPage.TVTOUTESCHAINESLIST.label;
		request.setUrl(searchUrlTemplate);
		// The request expects exactly these three arguments, in the template's order.
		request.paramCount = urlParams.length;
		tagFilter.ends = linkMarkers.getEndTags();
		tagFilter.starts = linkMarkers.getStartTags();
		request.setArguments(urlParams);
		htmlParams.starts = sectionMarkers.getStartTags();
		htmlParams.ends = sectionMarkers.getEndTags();
		includeFilter.patterns = labelFilters.patterns;
		dateFilter.text = listDescription;
	}

	/**
	 * Uses tags to better detect list items in HTML
	 */
	@Override
	public String normalizeText(String htmlContent) {
		TagParser tagParser = new TagParser(htmlContent);
		for (int i = 0; i < tagFilter.getStartTags().size(); i++) {
			tagParser.addStartTag(tagFilter.getStartTags().get(i));
		}
		for (int i = 0; i < tagFilter.getEndTags().size(); i++) {
			tagParser.addEndTag(tagFilter.getEndTags().get(i));
		}
		tagParser.keepEndTag = true;
		tagParser.minTitleLength = 3;
		tagParser.maxItems = getMaxCount();
		tagParser.requiredKeywords = getCategories();
		// The include, exclude and date settings of the inherited tagFilter are handed over
		// unchanged, so the parser applies them.
		tagParser.requiredPatterns = tagFilter.getIncludes();
		tagParser.excludedPatterns = tagFilter.getExcludes();
		tagParser.mediaExtensions = tagFilter.getDates();
		tagParser.cleanDeezerLinks = tagFilter.cleanLinks;
		sourceInfo.reset();
		tagParser.useFullHtml = tagFilter.fullHtml;
		ArrayList<ArticleItem> items = tagParser.extractItems();

		int emptyCount = 0;
		String theme = "";
		// add items to list so that headers are shown in a minimized version
		String baseUrl = request.getUrl();
		for (int i = 0; i < items.size(); i++) {
			ArticleItem item = items.get(i);
			String title = item.title;
			String altTitle = item.altTitle;
			// The alternate title wins only when it is longer and is not a "Cliquez" prompt.
			if (altTitle != null && (altTitle.length() > title.length()) && !altTitle.startsWith("Cliquez")) {
				title = altTitle;
			}
			String href = item.href.trim();
			if (href.startsWith("/") && !href.equals("*")) {
				// Searching from index 10 skips the scheme's double slash, so the cut keeps only
				// the scheme and host. The shortened URL is kept for later items.
				int subdirEnd = baseUrl.indexOf("/", 10);
				if (subdirEnd != -1) {
					baseUrl = baseUrl.substring(0, subdirEnd);
				}
				href = baseUrl + href;
			}
			// "*" items are headers: they set the theme and raise the counter shown in front of
			// the following entries.
			if (href.equals("*")) {
				theme = title;
				emptyCount++;
			} else {
				if (!href.equals("*")) {
					addTypedEntry(emptyCount + " " + theme + " : " + title, href, item.getType());
				}
			}
		}

		String text;
		if (items.size() == 0) {
			// With no items, the fallback text is returned and the extracted title is cleared.
			text = getDateFilter().fallback;
			titleExtractor.value = null;
		} else {
			text = render(getDateFilter().text);
			// The description is shown once; a later call on this instance renders an empty header
			// text.
			getDateFilter().text = "";
		}
		return text;
	}

	@Override
	public boolean isDebug() {
		return true;
	}
}
