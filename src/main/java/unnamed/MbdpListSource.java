/*
 * Declares a list-type search against the public medicines database. The request sends seven fixed
 * form pairs plus "txtCaracteres", which has no value, using the iso_8859-1 charset. The range
 * runs from the result table's summary attribute to the right-hand navigation bar. Links come from
 * anchor tags, with "aide.php" given as a separate filter list. Its info names "mbdpd" as a fifth
 * argument. Getters only return fields or pass through to them, and filterPage leaves pages
 * unchanged.
 */
package unnamed;

import java.util.List;

/**
 * Base de données publique des médicaments, rechercher.
 * 
 *
 */
public final class MbdpListSource extends AbstractArticleSource implements Source {

	private static final long serialVersionUID = 1L;

	private SourceInfo		info		= new SourceInfo("mbdp", "Base de donn\u00e9es publique des m\u00e9dicaments",
										String.valueOf(SourceType.LIST.ordinal()), null, "mbdpd");
	/**
	 * The "#result" fragment is part of the base URL string. No numeric argument is passed, unlike
	 * the text sources.
	 */
	private Request		request		= new Request(
			"http://base-donnees-publique.medicaments.gouv.fr/index.php#result",
			"x1",
			new String[] { "page=1", "affliste=0", "affNumero=0", "isAlphabet=0", "inClauseSubst=0",
				"typeRecherche=0", "choixRecherche=medicament", "txtCaracteres" }, "iso_8859-1");
	
	/**
	 * Both markers are literal prefixes: the table's summary attribute starts the range and the
	 * navigation bar div ends it.
	 */
	private BlockParser		range		= new BlockParser(new String[] { 
			"<table summary=\"Liste des" }, new String[] { "<div class=\"navBarDroite" });
	
	private ExcludeFilter	filter		= new ExcludeFilter();
	private Filter		itemMarkers	= new Filter();
	private DateFilter	notFound	= new EmptySearchResult();
	private CookieState	decoder		= new CookieState();
	/**
	 * The third argument is null and the fourth holds "aide.php". getLinkExcludes and
	 * getLinkIncludes read these lists back.
	 */
	private TagFilter		linkExtractor		= new TagFilter(new String[] { "<a" }, new String[] { "</a>" }, null,
										new String[] { "aide.php" });

	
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
	 * Pages pass through as they are, so only range and link markers shape the result.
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
