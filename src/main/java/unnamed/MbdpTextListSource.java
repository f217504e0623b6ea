/*
 * Declares a TEXT_LIST source that loads a notice page. The query string, given as the single
 * argument, is put in at "%1" in a document URL fixed to typedoc=N. setArguments cuts a full URL
 * down to the part after "?", so either a full link or a bare query string can be given. The range
 * runs from the title heading to a back-to-top link or the body close. A missing document is
 * recognized by its message text.
 */
package unnamed;

import java.util.List;

/**
 * Base de données publique des médicaments, document.
 * 
 *
 */
public final class MbdpTextListSource extends AbstractArticleSource implements Source {

	private static final long serialVersionUID = 1L;

	/**
	 * Uses code "mbdp", the same code MbdpListSource declares, but with the TEXT_LIST ordinal.
	 */
	private SourceInfo		info		= new SourceInfo("mbdp", "Base de donn\u00e9es publique des m\u00e9dicaments",
										String.valueOf(SourceType.TEXT_LIST.ordinal()));
	private Request		request		= new Request(
			"http://base-donnees-publique.medicaments.gouv.fr/affichageDoc.php?%1&typedoc=N",
			"x4",
			new String[] { "%1" }, 1, "iso_8859-1");

	private BlockParser		range		= new BlockParser(new String[] { 
			"<h1 class=\"textedeno" }, new String[] { "<a href=\"#Haut", "</body" });
	
	private ExcludeFilter	filter		= new ExcludeFilter();
	/**
	 * "<br" is paired with a newline-prefixed variant. The AmmAnnexeTitre1 paragraph class sits in
	 * the separate second array.
	 */
	private Filter		itemMarkers	= new Filter(new String[] { "<br", "\n<br"}, new String[] { "<p class=\"AmmAnnexeTitre1" });
	/**
	 * The first entry is a fragment of the full sentence that follows it. getNotFoundMarkers
	 * returns both.
	 */
	private DateFilter	notFound	= new DateFilter(new String[] { "est pas disponible pour ce", "Le document demand\u00e9 n'est pas disponible pour ce m\u00e9dicament" });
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
	
	@Override
	public final void setArguments(String[] params) throws SourceException {
		// Only a single argument is rewritten. With several, they go to the superclass unchanged.
		if (params.length == 1) {
			// garder seulement ce qui suit le ? dans l'URL transmise
			String url = params[0];
			// With no "?", indexOf gives -1, so start is 0 and the whole string is kept.
			// "a.php?id=5" gives start 6 and becomes "id=5".
			int start = url.indexOf("?") + 1;
			// This writes into the caller's array, so the caller also sees the shortened value.
			params[0] = url.substring(start);
		}
		super.setArguments(params);
	}
}
