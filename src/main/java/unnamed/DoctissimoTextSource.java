/*
 * Declares the text source with code "mdsd". The request URL and its only parameter are both "%1",
 * so the page address comes entirely from the argument given. The body is cut between the guide
 * heading and either a hidden-style block or a "Nos dossiers" section. The item markers cover
 * bullets, rows, cells, underlines and paragraphs. Getters return the fixed fields and filterPage
 * returns the page as it is.
 */
package unnamed;

import java.util.List;

/**
 * Doctissimo
 * 
 *
 */
public final class DoctissimoTextSource extends AbstractArticleSource implements Source {

	private static final long serialVersionUID = 1L;

	private SourceInfo		info		= new SourceInfo("mdsd", "Doctissimo");

	/**
	 * "%1" serves as both base URL and parameter. The trailing 0 and "ISO-8859-1" are passed
	 * straight to Request.
	 */
	private Request		request		= new Request(
			"%1",
			"x4",
			new String[] { "%1" }, 0, "ISO-8859-1");
	
	/**
	 * The start-marker prefix "Guide des m" appears twice. The end markers are a display:none
	 * style attribute and the "Nos dossiers" heading.
	 */
	private BlockParser		range		= new BlockParser(new String[] { "<body", "Guide des m", "Guide des m" }, new String[]{"style=\"display:none", "Nos dossiers"});
	
	private ExcludeFilter	filter		= new ExcludeFilter();
	/**
	 * The first array lists markers in pairs, each tag followed by a variant, most of which begin
	 * with "#*". The second array holds the h1 and h2 tags on their own.
	 */
	private Filter		itemMarkers	= new Filter(new String[] {"&bull;", "#*- ",
											"<tr", "#*<tr",
											"</td>", " </td>",
											"<U>", "#*<U>",
											"</U>", "#*</U>",
											"<p", "#*<p"									
											}, 
											new String[] { "<h1", "<h2" });
	/**
	 * Built with no markers, unlike the search sources, which supply not-found text.
	 */
	private DateFilter	notFound	= new DateFilter();
	private CookieState	decoder		= new CookieState();
	private TagFilter		linkExtractor		= new TagFilter();

	@Override
	public final SourceInfo getInfo() {
		return this.info;
	}

	@Override
	public final BlockParser getRange() {
		return this.range;
	}

	@Override
	public final TagFilter getLinkExtractor() {
		return this.linkExtractor;
	}
	
	@Override
	public final DateFilter getNotFoundSpec() {
		return this.notFound;
	}
	
	@Override
	public final Request getRequest() {
		return this.request;
	}
	
	@Override
	public final CookieState getDecoder() {
		return this.decoder;
	}

	@Override
	public final String getStartUrl() {
		return this.request.buildUrl();
	}

	@Override
	public final List getUrlParams() {
		return this.request.getUrlParams();
	}

	@Override
	public final String getUrlBase() {
		return this.request.getRequestType();
	}

	@Override
	public final List getCutStrings() {
		return this.filter.getExcludes();
	}

	@Override
	public final List getItemStartMarkers() {
		return this.itemMarkers.getMarkers();
	}

	@Override
	public final List getNotFoundMarkers() {
		return this.notFound.getMarkers();
	}

	@Override
	public final String getDecoderName() {
		return this.decoder.getName();
	}

	@Override
	public final String filterPage(String page) {
		return page;
	}

	@Override
	public final List getLinkStartMarkers() {
		return this.linkExtractor.getStartMarkers();
	}

	@Override
	public final List getLinkEndMarkers() {
		return this.linkExtractor.getEndMarkers();
	}

	@Override
	public final List getLinkExcludes() {
		return this.linkExtractor.getExcludes();
	}

	@Override
	public final List getLinkIncludes() {
		return this.linkExtractor.getIncludes();
	}
}
