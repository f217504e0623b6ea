package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The nearest metro stations using geotact.
 */
public final class GeotactNearestMetro extends AbstractArticleSource implements SourceApi
	{
	private static final long serialVersionUID = 1L;
	/**
	 * The search request.
	 */
	private Request             searchRequest = new Request(
	"http://geotact.ouvaton.org/index.php", 
		"x1",
		new String[] {
		"adresse",
		"ville",
		"code_postal",
		"pays=France",
		"src_google=1",
		"src_yahoo=0",
		"src_bing=0"}, 2,
		"iso_8859-1");
		
	/**
	 * The page parsing paramaters.
	 */
	private BlockParser         range   = new BlockParser(
	new String[]{"<tbody>"},
	new String[]{"</tbody>"});
	/**
	 * The collection filter.
	 */
	private ExcludeFilter links       = new ExcludeFilter();
	/**
	 * The included texts.
	 */
	private Filter       texts   = new Filter();
	/**
	 * The dates.
	 */
	private DateFilter          formatter = new DateFilter();
	/**
	 * The title extractor.
	 */
	private CookieState         status        = new CookieState();
	private TagFilter           filter  = new TagFilter( new String[]{"<a"}, new String[]{"</a>"}, null, new String[]{"aide.php"});
	
	@Override
	public final String buildUrl()
		{
		return searchRequest.getUrl();
		}
	
	@Override
	public final String getBaseUrl()
		{
		return searchRequest.requestType;
		}
	@Override
	public final java.util.List getExcludes()
		{
		return this.links.getExcludes();
		}
	@Override
	public final java.util.List getIncludes()
		{
		return this.texts.includes;
		}
	@Override
	public final java.util.List getDates()
		{
		return this.formatter.dates;
		}
	@Override
	public final String getTitle()
		{
		return this.status.getTitle();
		}
	/**
	 * Follows the link found in the result table and extracts the content
	 * of the linked page.  Returns the item region if found, else the whole
	 * HTML string.
	 */
	@Override
	public final String render(final String html)
		{
		// list all table cells (<td>) in the page
		final TagParser parser = new TagParser(html);
		parser.addStartTag("<td>");
		parser.addEndTag("</td>");
		parser.stripComments = false;
		// At least five cells are needed below, because cell index 4 is read; with fewer cells the
		// page is returned unchanged.
		final ArrayList cellList = parser.findTagBlocks();
		
		// if html tables have enough cells...
		if (cellList.size() >= 5)
			{
			final List pairs = Arrays.asList(new String[]{"<",">"});
			super.applyReplacementPairs(
				(String)cellList.get(1), pairs);
			// cell #4 holds the link
			// note that the href uses both ' and " quotes
			final String linkCell = ((String)cellList.get(4)).replace(
				"'", "\"");
			// Single quotes were turned into double quotes just above, so the href is read the
			// same way whichever quote the page used.
			final String url = TagParser.getAttribute(linkCell, "href");
			// The href is relative, so the site root is prefixed, and "&amp;" becomes "&" so the
			// query string is sent literally; for example "x.php?a=1&amp;b=2" becomes the root
			// followed by "x.php?a=1&b=2".
			final String detailUrl = ("http://geotact.ouvaton.org/" + url)
				.replace("&amp;", "&");
			// build and query source
			final ArticleBuilder builder = new ArticleBuilder();
			// The detail page is fetched with the same encoding as the search request.
			builder.fetch(
				detailUrl, null, "x4",
				new ArrayList(1), null, "", searchRequest.encoding);
			final String subHtml = builder.content;
			// extract search table as the new html region
			int start = subHtml.indexOf("<h1>");
			// The kept region runs from "<h1>" up to, not including, the first "</ol>" after it;
			// an earlier "</ol>" is ignored. If either tag is missing, the original search page is
			// returned, not the detail page.
			if (start != -1)
				{
				int      end = subHtml.indexOf("</ol>", start);
				if (end != -1)
					{
					return subHtml.substring(start, end);
					}
				}
			}
		// if pattern not found, keep the whole html
		return html;
		}
	
	@Override
	public final java.util.List getStartTags()
		{
		return this.filter.getStartTags();
		}
	@Override
	public final java.util.List getEndTags()
		{
		return this.filter.getEndTags();
		}
	@Override
	public final java.util.List getPathFilters()
		{
		return this.filter.getPathFilters();
		}
	@Override
	public final java.util.List getSkipWords()
		{
		return this.filter.getSkipWords();
		}

    /**
	 * The source info for html parsing
	 */
	private SourceInfo   toolInfo = new SourceInfo("gmm",
	"GoogleMap, métro le plus proche\n");
    
	@Override
	public final SourceInfo getSourceInfo()
		{
		return this.toolInfo;
		}
  
	@Override
	public final java.util.List getParams()
		{
		return searchRequest.params;
		}
	@Override
	public final BlockParser         getHtmlParams()
		{
		return this.range;
		}

	@Override
	public final TagFilter           getTagFilter()
		{
		return this.filter;
		}
	@Override
	public final DateFilter          getDateFilter()
		{
		return this.formatter;
		}
	@Override
	public final Request             getRequest()
		{
		return this.searchRequest;
		}
	@Override
	public final CookieState         getTitleExtractor()
		{
		return this.status;
		}

	}
// End of GeotactNearestMetro.java
