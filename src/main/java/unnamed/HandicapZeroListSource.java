/*
 * Declares a list-type search that sends "motcle" and a fixed "submit=rechercher" pair to an HTTPS
 * address. It keeps the part of the page from "[correspondent" to the closing section tag and
 * collects result links from anchor tags. Its info names "mphbd", the code HandicapZeroTextSource
 * declares. Every getter returns a field set at construction or passes through to it. filterPage
 * returns the page unchanged, so no state is kept between searches.
 */
package unnamed;

import java.util.List;

/**
 * HandicapZero.org, rechercher. Source simple
 * 
 *
 */
public final class HandicapZeroListSource extends AbstractArticleSource implements Source {

	private static final long serialVersionUID = 1L;

	private SourceInfo		info		= new SourceInfo("mphb", "handicapzero.org: notices de m\u00e9dicaments accessibles",
										String.valueOf(SourceType.LIST.ordinal()), null, "mphbd");
	/**
	 * "submit=rechercher" already carries its value, while "motcle" has none. The trailing 1 is
	 * passed to Request as is.
	 */
	private Request		request		= new Request(
			"https://www.handicapzero.org/sante/notices-de-medicaments-accessibles/resultats-de-la-recherche/",
			"x1",
			new String[] { "motcle", "submit=rechercher" }, 1);
	
	/**
	 * One start marker and one end marker, so only text between "[correspondent" and "</section>"
	 * is kept.
	 */
	private BlockParser		range		= new BlockParser(new String[] { 
			"[correspondent" }, new String[] { "</section>" });
	
	private ExcludeFilter	filter		= new ExcludeFilter();
	private Filter		itemMarkers	= new Filter();
	/**
	 * EmptySearchResult is built here without any marker strings.
	 */
	private DateFilter	notFound	= new EmptySearchResult();
	private CookieState	decoder		= new CookieState();
	/**
	 * The start marker "<a" has no trailing space, unlike the "<a " used by the other list source.
	 */
	private TagFilter		linkExtractor		= new TagFilter(new String[] { "<a" }, new String[] { "</a>" } );
	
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
