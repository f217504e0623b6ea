/*
 * A route-detail source for metro-connexion.org pages, driven by the inherited article machinery
 * through the getters below. The request puts its one argument into the URL path in place of "%1".
 * The page region runs from the main div or first h1 to the Options heading or the footer, and the
 * exclude and include filters are fixed when the instance is built. After the page is fetched,
 * render adds, after each "##" marker, a line linking back to the route source.
 */
package unnamed;

import java.util.List;

/**
 * Details of a route between two stations.
 */
public class MetroConnexionBase extends AbstractArticleSource implements
	SourceApi
	{
	private static final long serialVersionUID = 1L;
	/**
	 * The source info for html parsing
	 */
	SourceInfo          toolInfo       = new SourceInfo("mcd",
		"metro-connexion.org, Paul MARTIN\n");
	/**
	 * The search request.
	 */
	private Request             request       = new Request(
		"http://www.metro-connexion.org/%1","x4",
		new String[] {"%1"});
	/**
	 * The page parsing paramaters.
	 */
	private BlockParser         range     = new BlockParser(
		new String[]{"<div id=\"main","<h1>"},
		new String[]{"<h2>Options</h2>", "<div id=\"footer\""});
	/**
	 * The collection filter.
	 */
	private ExcludeFilter links       = new ExcludeFilter(
		new String[]{"<a","</a>"});
	/**
	 * The included texts.
	 */
	private Filter texts   = new Filter(
		new String[]{"<h2","#*#*<h2","<br","#*<br","/h2>","/h2>#*"},
		new String[]{"<h2>"});
	/**
	 * The dates.
	 */
	private DateFilter          formatter = new DateFilter();
	/**
	 * The title extractor.
	 */
	private CookieState         status        = new CookieState();
	/**
	 * The tag filter.
	 */
	private TagFilter           filter  = new TagFilter();
	
	@Override
	public final String buildUrl()
		{
		// Returns the URL held by the request, whose path part is filled from the first argument.
		return this.request.getUrl();
		}
	
	@Override
	public final String getBaseUrl()
		{
		// Returns the request type, "x4" here, rather than a URL.
		return request.requestType;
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
	 * Inserts a link back to the route after each '##' marker of the page.
	 */
	@Override
	public final String render( String page)
		{
		StringBuffer text = new StringBuffer(page);
		
		String code = this.toolInfo.getCode();
		// Dropping the last character of the source code gives the route source's code: "mcd"
		// becomes "mc" and "mcld" becomes "mcl".
		String line = "#ul {%s %0!!%1}".replace("%s",
			code.substring(0,code.length()-1));
		String corr = line + "Pour revenir au parcours, pressez Ctrl+Entrer#*";
		// The second and third arguments fill "%0" and "%1", so render needs at least three
		// arguments or it throws ArrayIndexOutOfBoundsException.
		String url = corr.replace("%0", this.arguments[1]);
		url = url.replace("%1", this.arguments[2]);
		
		// append link after each marker
		for (int offset = text.indexOf("##", 0); offset != -1;
			 offset = text.indexOf("##", offset))
			{
			// The offset moves past the marker before the insert, so the next search starts at the
			// inserted text. This only ends because that text holds no "##". If either argument
			// contained "##", the loop would find it again and never end.
			offset = offset + 2;
			text.insert(offset,url);
			}
		return text.toString();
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
		
	// internal implementation -------------------------------------------------
		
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
		
	// internal implementation ---------------------------------------------

	@Override
	public final BlockParser           getHtmlParams()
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
// End of MetroConnexionBase.java
