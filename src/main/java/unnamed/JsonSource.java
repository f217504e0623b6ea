/*
 * A JSON-kind source with a fixed id and title. It passes fetched text through unchanged, and
 * every Source getter delegates to one request, parser, filter and title-extractor set built in
 * the constructor.
 */
package unnamed;

import java.util.List;

public class JsonSource extends AbstractArticleSource implements Source {
	
	private static final long serialVersionUID = 1L;

	public SourceInfo sourceInfo;
	public Request request;

	private BlockParser htmlParams;
	private ExcludeFilter excludeFilter;
	private Filter includeFilter;
	private DateFilter dateFilter;
	private CookieState titleExtractor;
	private TagFilter tagFilter;

	public JsonSource() {
		// JSON's ordinal is stored as text, so the kind field holds "10".
		sourceInfo = new SourceInfo("id", "Source Title",
				Integer.toString(SourceType.JSON.ordinal()));

		// The single parameter "%1" is kept in the request's params list, which getParams returns
		// as is.
		request = new Request("", "x4", new String[] {"%1"});

		htmlParams = new BlockParser();

		excludeFilter = new ExcludeFilter();
		includeFilter = new Filter();

		dateFilter = new EmptySearchResult();

		titleExtractor = new CookieState();

		tagFilter = new TagFilter();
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
	public final Request getRequest()
	{
		return request;
	}
	
	@Override
	public final CookieState getTitleExtractor() {
		return titleExtractor;
	}
}
