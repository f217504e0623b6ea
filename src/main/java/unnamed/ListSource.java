/*
 * A generic list-kind source with an empty id and title. Text is passed through unchanged, and an
 * extra BlockParser is exposed through getListOptions. Several public fields are aliases set in
 * the constructor, so callers can reach the same filter, date and cookie objects under different
 * names.
 */
package unnamed;

import java.util.List;

public class ListSource extends AbstractArticleSource implements Source {
	
	private static final long serialVersionUID = 1L;

	public SourceInfo sourceInfo;
	public Request request;

	public BlockParser htmlParams;
	/**
	 * A separate parser from htmlParams; only getListOptions returns it.
	 */
	private BlockParser extraParams;
	public ExcludeFilter excludeFilter;
	public Filter includeFilter;
	public DateFilter dateFilter;
	public CookieState titleExtractor;
	public TagFilter tagFilter;
	/**
	 * filter, formatter, resultList, status and cookieState hold no objects of their own. The
	 * constructor points them at tagFilter, dateFilter and titleExtractor. Changes made through an
	 * alias show through the original field, but assigning a new object to one field later does
	 * not update its aliases.
	 */
	public TagFilter filter; public DateFilter formatter, resultList; public CookieState status, cookieState;

	public ListSource() {
		SourceType sourceType = SourceType.LIST;
		sourceInfo = new SourceInfo("", "",
				Integer.toString(sourceType.ordinal()));

		// The fourth argument is 1 here, while the custom-list source passes 0.
		request = new Request("", "x4", new String[] {"%1"}, 1);

		htmlParams = new BlockParser();
		extraParams = new BlockParser();

		excludeFilter = new ExcludeFilter();
		includeFilter = new Filter();

		dateFilter = new EmptySearchResult();

		titleExtractor = new CookieState();

		tagFilter = new TagFilter();
		filter = tagFilter; formatter = resultList = dateFilter; status = cookieState = titleExtractor;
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
		// Unlike the other sources, includes come from getMarkers() rather than the includes
		// field.
		return includeFilter.getMarkers();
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
	public String normalizeText(String text) {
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
	
	@Override
	public final BlockParser getListOptions() {
		return extraParams;
	}
}
