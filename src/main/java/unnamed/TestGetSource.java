/*
 * A GET test source of the TEXT kind that requests one fixed search URL, with its query already in
 * the string and no separate params. It extracts anchor blocks through a preset tag filter, and
 * normalizeText echoes each text to standard output before returning it unchanged.
 */
package unnamed;

import java.util.List;

public final class TestGetSource extends AbstractArticleSource implements Source {

	private static final long serialVersionUID = 1L;

	private SourceInfo sourceInfo;
	private Request request;

	private BlockParser htmlParams;
	private ExcludeFilter excludeFilter;
	private Filter includeFilter;
	private DateFilter dateFilter;
	private CookieState titleExtractor;
	private TagFilter tagFilter;

	public TestGetSource() {
		sourceInfo = new SourceInfo("tg", "Source test get",
				Integer.toString(SourceType.TEXT.ordinal()));
		
		// The query lives entirely in the URL, so params is null and getParams returns whatever
		// the request holds for it.
		request = new Request("http://fr.wikipedia.org/w/api.php?action=opensearch&search=3g&limit=20&namespace=0&format=json","x4", null);

		// Built with two empty arrays rather than the no-argument form the other sources use.
		htmlParams = new BlockParser(new String[] {}, new String[] {});

		excludeFilter = new ExcludeFilter();
		includeFilter = new Filter();
		// A plain DateFilter, unlike the EmptySearchResult the other sources use, so getDates and
		// the fallback come from the base class.
		dateFilter = new DateFilter();
		titleExtractor = new CookieState();

		// Blocks start at "<a " and end at "</a>". Only blocks whose path matches "search?" are
		// kept, and the three skip words filter out further links.
		String[] starts=new String[] {"<a "};
		String[] ends = new String[] {"</a>"};
		String[] paths = new String[] {"search?"};
		String[] skips = new String[] {"maps", "docs.", "photos."};
		
		tagFilter = new TagFilter(starts, ends, paths, skips);
	}

	@Override
	public final String buildUrl() {
		return request.buildUrl();
	}

	@Override
	public final List getParams() {
		return request.params;
	}

	@Override
	public final String getBaseUrl() {
		return request.requestType;
	}

	@Override
	public final List getExcludes() {
		return excludeFilter.getExcludes();
	}

	@Override
	public final List getIncludes() {
		return includeFilter.includes;
	}

	@Override
	public final List getDates() {
		return dateFilter.dates;
	}

	@Override
	public final String getExtractedTitle() {
		return titleExtractor.getTitle();
	}

	@Override
	public final String normalizeText(String text) {
		// The print runs on every call, so each normalized text appears on standard output.
		System.out.println("text " + text);

		return text;
	}

	@Override
	public final List getStartTags() {
		return tagFilter.getStartTags();
	}

	@Override
	public final List getEndTags() {
		return tagFilter.getEndTags();
	}

	@Override
	public final List getPathFilters() {
		return tagFilter.getPathFilters();
	}

	@Override
	public final List getSkipWords() {
		return tagFilter.getSkipWords();
	}

	@Override
	public final SourceInfo getSourceInfo() {
		return sourceInfo;
	}

	@Override
	public final BlockParser getHtmlParams() {
		return htmlParams;
	}

	@Override
	public final TagFilter getTagFilter() {
		return tagFilter;
	}

	@Override
	public final DateFilter getDateFilter() {
		return dateFilter;
	}
	
	@Override
	public final Request getRequest() {
		return request;
	}
	
	@Override
	public final CookieState getTitleExtractor() {
		return titleExtractor;
	}
}
