package unnamed;

/**
 * A search page under the names of the HTML sources: linkFilter, pager, paging and currentLink
 * are the inherited link filter, dates, state and current address.
 */
public class SearchSource extends HtmlSource {
	private static final long serialVersionUID = 1L;

	public TagFilter linkFilter = tagFilter;
	public DateFilter pager = dateFilter;
	public CookieState paging = titleExtractor;
	public Link currentLink = articleInfo;
}
