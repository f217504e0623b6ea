/*
 * Declares a list-type search source whose pages AbstractArticleSource parses. It sends the term
 * under the "search" parameter, narrows the page to the results, and takes result links from
 * anchor elements. Each getter returns a field fixed at construction or passes through to it.
 * filterPage hands the page back untouched.
 */
package unnamed;

import java.util.List;

/**
 * Doctissimo, rechercher. Source simple
 * 
 *
 */
public final class DoctissimoListSource extends AbstractArticleSource implements Source {

	private static final long serialVersionUID = 1L;

	/**
	 * The third argument is the LIST ordinal written as a string. The fifth, "mdsd", is the code
	 * that DoctissimoTextSource declares.
	 */
	private SourceInfo		info		= new SourceInfo("mds", "Doctissimo",
										String.valueOf(SourceType.LIST.ordinal()), null, "mdsd");
	private Request		request		= new Request(
			"http://sante.doctissimo.fr/medicaments/recherche-medicament.htm",
			"x1",
			new String[] { "search" });
	
	/**
	 * The start markers are the body tag, the word "correspondant" and the table tag twice. The
	 * end markers are "clear" and the closing body tag.
	 */
	private BlockParser		range		= new BlockParser(new String[] { 
			"<body", "correspondant", "<table", "<table" }, new String[] { "clear", "/body>" });
	
	private ExcludeFilter	filter		= new ExcludeFilter();
	private Filter		itemMarkers	= new Filter();
	/**
	 * EmptySearchResult can be stored here because it is assignable to DateFilter. "Pas de r" is a
	 * shorter fragment of the full no-result message.
	 */
	private DateFilter	notFound	= new EmptySearchResult(new String[] { "Pas de r", "Pas de r\u00e9sultat pour cette recherche" });
	private CookieState	decoder		= new CookieState();
	/**
	 * Link start marker "<a " keeps its trailing space. getLinkStartMarkers and getLinkEndMarkers
	 * read these arrays back.
	 */
	private TagFilter		linkExtractor		= new TagFilter(new String[] { "<a " }, new String[] { "</a>" } );

	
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

	/**
	 * No rewriting is done here, so all trimming depends on range and the link markers.
	 */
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
