/*
 * A source of the custom-list kind whose normalizeText scrapes a quote page. It pulls two date
 * spans and a table body out of the segment, adds one typed entry per ten-cell quote group, and
 * returns a rendered summary line. The constructor builds one request, parser, filter and
 * title-extractor set, and each getter hands back those same objects or their lists. normalizeText
 * also writes shared state: it clears the extractor's title whenever a marker is missing, and
 * clears the date filter's value only after a full parse.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BoursoramaSource extends AbstractArticleSource implements Source {

	private static final long serialVersionUID = 1L;

	public SourceInfo sourceInfo;
	public Request request;

	private BlockParser htmlParams;
	private ExcludeFilter excludeFilter;
	private Filter includeFilter;
	private DateFilter dateFilter;
	private CookieState titleExtractor;
	private TagFilter tagFilter;

	public BoursoramaSource() {
		SourceType sourceType = SourceType.LIST_CUSTOM;
		// The kind is stored as the ordinal text, so LIST_CUSTOM becomes "7".
		sourceInfo = new SourceInfo("", "Boursorama",
				Integer.toString(sourceType.ordinal()), null, "");

		request = new Request("", "x4", null, 0);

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
	public final String normalizeText(String segment) {
		String dayTag = "<span class=\"date";
		String endTag = "</span>";
		String monthTag = "<span class=\"date";
		String[] tags  = { "<", ">" };

		/* ----------------------------------------------------- day */
		
		int ii = segment.indexOf(dayTag);
		// Each of the six marker lookups ends the same way when it fails: clear the extracted
		// title and return the date filter's fallback. No entry is added in that case, because
		// entries are only added after every lookup has passed.
		if (ii == -1) {
			titleExtractor.title = null;
			return dateFilter.fallback; 
		}	
		// The end marker is searched from the start marker onward, so it is the closing span of
		// this date and not an earlier one.
		int jj = segment.indexOf(endTag, ii);
		if (jj == -1){
			titleExtractor.title = null;
			return dateFilter.fallback;
		} 
		
		String fullDate = segment.substring(ii, jj);
		String dayText = HtmlText.stripTags(fullDate, tags);
		/* ----------------------------------------------------- month */

		ii = segment.indexOf(monthTag, jj);
		if (ii == -1){
			titleExtractor.title = null;
			return dateFilter.fallback;
		} 
	
		jj = segment.indexOf(endTag, ii);
		if (jj == -1){
			titleExtractor.title = null;
			return dateFilter.fallback;
		}
		String simpleDate = segment.substring(ii, jj);
		String monthText = HtmlText.stripTags(simpleDate, tags);
		
		String tableStart = "<tbody>";
		String tableEnd = "</table>";		

		// The table search restarts at the top of the segment, not after the date spans.
		ii = segment.indexOf(tableStart);
		if (ii == -1){
			titleExtractor.title = null;
			return dateFilter.fallback;
		}
		jj = segment.indexOf(tableEnd, ii);
		if (jj == -1){
			titleExtractor.title = null;
			return dateFilter.fallback;
		} 

		String text = segment.substring(ii, jj);
		ArrayList row = HtmlText.splitCells(text);
	
		// With monthText "A" and dayText "B" this gives " A, le B", including the leading space.
		String date = " " + monthText + ", le " + dayText;
		String label = "";

		// each quote takes 10 cells
		int count = row.size() / 10;
		// Integer division drops any trailing partial group: 25 cells give 2 quotes and cells
		// 20–24 are ignored.
		for (int i = 0; i < count; i++) {
			// ii is 10i+1, so quote 0 reads cells 1, 3 and 4, and quote 1 reads cells 11, 13 and
			// 14. Cells 0, 2 and 5–9 of each group are not used.
			ii = (i + 1) * 10 - 9;
			label = row.get(ii) + " " + row.get(ii + 2) + ", " + row.get(ii + 3);
			addTypedEntry(label, String.valueOf(i), "");
		}
		
		// With count 2 the input to render is "2 <unit>s,  A, le B". There are two spaces after
		// the comma because the date already starts with one.
		text = render(count + " " + FinanceSource.CAC.unit + "s, " + date);

		dateFilter.value = null;
		return text;
	}
	
	@Override
	public final boolean isDebug() {
		return true;
	}	
}
