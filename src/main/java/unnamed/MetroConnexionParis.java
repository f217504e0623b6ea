/*
 * A route search between two stations on metro-connexion.org. The request sends the departure and
 * arrival arguments as sta_dep and sta_arr along with fixed search fields. The page is cut from
 * the main div or h1 to the footer. render adds a detail link after a "##" marker for each route
 * anchor the parser extracts, then passes the connection-paragraph pair to the inherited
 * replacement step. MetroConnexionLyon changes the URL and code of the package-visible request and
 * toolInfo before arguments are set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * From station X to station Y.
 */
public class MetroConnexionParis extends AbstractArticleSource implements
	SourceApi
	{
	private static final long serialVersionUID = 1L;
	/**
	 * The info for html parsing
	 */
	SourceInfo toolInfo = new SourceInfo("mc",
		"metro-connexion.org, Paul MARTIN\n",
		String.valueOf(SourceType.TEXT.ordinal()));
	/**
	 * The search request.
	 */
	Request             request       = new Request(
	"http://www.metro-connexion.org/index.php?ville=paris",
	"x3",
	new String[]{
		"sta_dep",
		"sta_arr",
		"rechercher=Rechercher",
		"module=commun",
		"action=rechercher"});
	/**
	 * The page parsing paramaters.
	 */
	private BlockParser         range     = new BlockParser(
	new String[]{"<div id=\"main","<h1>"},
	new String[]{"<div id=\"footer"});
	/**
	 * The collection filter.
	 */
	private ExcludeFilter links = new ExcludeFilter(new String[]{"<td><a","</a>"});
	/**
	 * The included texts.
	 */
	private Filter texts = new Filter(
		new String[]{"</p>","</p>\n","<h2","#*<h2","<br",
			"#*<br","/h2>","/h2>#*"},
		new String[]{"<h2>"});
	/**
	 * The dates.
	 */
	private DateFilter               formatter = new DateFilter();
	/**
	 * The title extractor.
	 */
	private CookieState              status    = new CookieState();
	/**
	 * The tag filter.
	 */
	private TagFilter                filter    = new TagFilter();
	
	@Override
	public final String buildUrl()
		{
		// Returns the request URL, which for Paris is fixed and for Lyon is replaced by the
		// subclass before setArguments.
		return this.request.getUrl();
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
	 * Returns no header.
	 */
	@Override
	protected final String getHeader(final String html)
	    {
	    // Returning an empty string means no header text is produced for this source.
	    return "";
	    }
	/**
	 * Inserts a detail link after the '##' markers of the page, one for
	 * each route link found.
	 */
	@Override
	public final String render( String page)
		{
		StringBuffer text = new StringBuffer(page);
		
		TagParser parser = new TagParser(page);
		parser.addStartTag( "<a");
		parser.addEndTag( "/a>");
		parser.keepEndTag = true;
	
		List list = new ArrayList(2);
		list.add("=court");
		list.add("=detail");
		// The cast holds because the list was created as an ArrayList. The two patterns are given
		// to the parser as required patterns for the anchors it extracts.
		parser.requiredPatterns = (ArrayList)list;
		ArrayList headList = parser.extractItems();
		
		// A single offset is kept across iterations, so each item takes the next "##" after the
		// previous insertion. The loop stops once no marker is left.
		int offset = 0;
		for (int i=0; i<headList.size() && offset != -1; i++)
			{
			ArticleItem item = (ArticleItem)headList.get(i);
			String header = item.header;
			
			String mark = "#dl {%s %u!!%0!!%1}";
			// Adding "d" to the code names the detail source: "mc" gives "mcd" and "mcl" gives
			// "mcld". The anchor header fills "%u", and the first two arguments fill "%0" and
			// "%1".
			String url = mark.replace("%s", this.toolInfo.getCode() + "d")+"#*Pour la description des changements, pressez Ctrl+Entrer#*";
			url = url.replace("%u", header);
			url = url.replace("%0", super.arguments[0]);
			String suburl = url.replace("%1", super.arguments[1]);
			
			// append link after the next marker; once none is left, the other links are dropped
			offset = text.indexOf("##", offset);
			if (offset != -1)
				{
				// Skipping past the marker makes the next search start in the inserted link, which
				// holds no "##". For "x##y##" and two anchors, the first link goes after position
				// 3 and the second after the later marker.
				offset = offset + 2;
				text.insert(offset,suburl);
				}
			}
			
		// process the connection paragraphs
		String out = text.toString();
		List item = new ArrayList(1);
		item.add("<p><span>Correspondance ");
		item.add("</p>");
		// The opening "<p><span>Correspondance " and closing "</p>" go to the inherited
		// replacement step as one pair, and its result is the rendered page.
		return super.applyReplacementPairs( out, item);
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
		
	// internal implementation ---------------------------------------------
	
	@Override
	public final SourceInfo getSourceInfo()
		{
		return this.toolInfo;
		}
	
	@Override
	public final java.util.List getParams()
		{
		return this.request.params;
		}
	@Override
	public final String getBaseUrl()
		{
		// Returns the request type "x3", not a URL.
		return this.request.requestType;
		}
		
	// internal implementation ---------------------------------------------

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
		return this.request;
		}
	@Override
	public final CookieState         getTitleExtractor()
		{
		return this.status;
		}

	}
// End of MetroConnexionParis.java
