/*
 * A POST test source that sends two name=value form fields to a fixed search URL with the "x1"
 * request keyword. Every Source getter delegates to one request, parser, filter and
 * title-extractor set built in the constructor. Text passes through unchanged and there is no
 * subtitle.
 */
package unnamed;

import java.util.List;

public final class TestPostSource extends AbstractArticleSource implements Source {
	
	private static final long serialVersionUID = 1L;

	private SourceInfo sourceInfo;
	private Request request;
	private String encoding;

	private BlockParser htmlParams;
	private ExcludeFilter excludeFilter;
	private Filter includeFilter;
	private DateFilter dateFilter;
	private CookieState titleExtractor;
	private TagFilter tagFilter;

	public TestPostSource() {
		// Built with only an id and title, so no kind ordinal is passed here, unlike the other
		// sources.
		sourceInfo = new SourceInfo("tp", "Source Test Post");

		String url = "http://www.paroles.net/search";
		String postKeyword = "x1";
		// Each parameter is one "name=value" pair, with the space left unencoded in the string.
		String[] params = new String[] {"search=le petit cordonnier", "submit=OK"};


		// The second argument is "x1" here, while the GET sources pass "x4", so getBaseUrl returns
		// "x1" for this source.
		request = new Request(url, postKeyword, params);
		encoding = null;
		htmlParams = new BlockParser();

		excludeFilter = new ExcludeFilter();
		includeFilter = new Filter();
		dateFilter = new EmptySearchResult();

		titleExtractor = new CookieState();

		tagFilter = new TagFilter();
		// The message prints each time an instance is created.
		System.out.println("Test post");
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
	
	@Override
	public final String getSubtitle() {
		return null;
	}
}
