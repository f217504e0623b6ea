/*
 * Lists the evening's programs from a fixed page that takes no arguments. Each h2 or h3 block
 * becomes either a header or a program entry pointing at the detail page. normalizeText configures
 * a TagParser from the inherited tag filter, then walks the items in order. It carries the last
 * header's title as the theme, and a running header count, into each entry label. Relative links
 * gain the scheme and host of the request URL.
 */
package unnamed;

import java.util.ArrayList;

public final class SoireeListPage extends ListSource implements Source {

	private static final long serialVersionUID = 1L;

	private String baseUrl;
	private BlockParser sectionMarkers;
	private Filter labelFilters;
	private String listDescription;
	private TagFilter itemMarkers;

	public SoireeListPage() {
		baseUrl = "http://www.handicapzero.org/programme-tele/votre-soiree";
		sectionMarkers = new BlockParser(new String[] { "<section>", "<h3>" }, new String[] { "<div class=\"blocSourceProgTele\"" });
		labelFilters = new Filter(new String[] { "<h3>", "<h3><a href=\"*\">", "</h3>", "</h3>", "Télévision Française", "TF1", "Métropole télévision 6", "M6" });
		listDescription = "Liste des programmes, la touche Entrer localise le programme en détail";
		// Headings of both levels start and end items.
		itemMarkers = new TagFilter(new String[] { "<h2", "<h3" }, new String[] { "</h3>", "</h2>" });

		sourceInfo.pagePath = TvPage.TVSOIREELIST.path;
		sourceInfo.secondaryPath = TvPage.TVLIST_DETAIL.path;
		sourceInfo.sourceType = String.valueOf(SourceType.LIST_CUSTOM.ordinal());
		sourceInfo.label = TvPage.TVSOIREELIST.label;
		request.setUrl(baseUrl);
		// No arguments are substituted into the URL.
		request.paramCount = 0;
		tagFilter.ends = itemMarkers.getEndTags();
		tagFilter.starts = itemMarkers.getStartTags();
		tagFilter.fullHtml = true;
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
			// A longer alternate title replaces the heading text unless it starts with "Cliquez".
			if (altTitle != null && (altTitle.length() > title.length()) && !altTitle.startsWith("Cliquez")) {
				title = altTitle;
			}
			String href = item.href.trim();
			if (href.startsWith("/") && !href.equals("*")) {
				// Index 10 lies past the scheme's "//", so the first slash found ends the host. A
				// base made of scheme, host and "/a/b" is cut to scheme and host before a link
				// such as "/p" is appended.
				int subdirEnd = baseUrl.indexOf("/", 10);
				if (subdirEnd != -1) {
					baseUrl = baseUrl.substring(0, subdirEnd);
				}
				href = baseUrl + href;
			}
			// An item with href "*" is a header. It sets the theme and bumps the counter prefixed
			// to the entries that follow, for example "2 Theme : Title".
			if (href.equals("*")) {
				theme = title;
				emptyCount++;
			} else {
				addTypedEntry(emptyCount + " " + theme + " : " + title, href, item.getType());
			}
		}

		String text;
		if (items.size() == 0) {
			// An empty page returns the fallback text and drops the extracted title.
			text = getDateFilter().fallback;
			titleExtractor.value = null;
		} else {
			text = render(getDateFilter().text);
			// Clearing the description after the first render means repeated calls show it only
			// once.
			getDateFilter().text = "";
		}
		return text;
	}

	@Override
	public boolean isDebug() {
		return true;
	}
}
