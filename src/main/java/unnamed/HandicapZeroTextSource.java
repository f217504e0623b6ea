/*
 * Declares the TEXT_LIST source with code "mphbd". The page address comes entirely from the "%1"
 * argument. The text is cut from the results div to the first form, and item markers add
 * separators before headings and numbered bold or strong sections. filterPage puts a line in front
 * of every page saying that Ctrl+T opens the site in a browser. Of the sources shown, only this
 * one builds its CookieState with true. The other getters return the fixed fields.
 */
package unnamed;

import java.util.List;

/**
 * HandicapZero.org, texte de la notice.
 * 
 *
 */
public final class HandicapZeroTextSource extends AbstractArticleSource implements Source {

	private static final long serialVersionUID = 1L;

	/**
	 * The third argument is the TEXT_LIST ordinal as a string. No fifth code is given, unlike the
	 * list sources.
	 */
	private SourceInfo		info		= new SourceInfo("mphbd", "handicapzero.org: notices de m\u00e9dicaments accessibles",
										String.valueOf(SourceType.TEXT_LIST.ordinal()));
	private Request		request		= new Request(
			"%1",
			"x4",
			new String[] { "%1" }, 1);
	
	private BlockParser		range		= new BlockParser(new String[] { 
			"<div id=\"resultat" }, new String[] { "<form" });
	
	private ExcludeFilter	filter		= new ExcludeFilter();
	/**
	 * Each tag is paired with the same tag prefixed by "#*#*" or "##". Sections 1 to 6 are listed
	 * in both the uppercase DIV-B and the DIV-STRONG form, so each spelling has its own entry.
	 */
	private Filter		itemMarkers	= new Filter(new String[] { "<h", "#*#*<h",
											"<DIV><B>1", "##<DIV><B>1",
											"<DIV><B>2", "##<DIV><B>2",
											"<DIV><B>3", "##<DIV><B>3",
											"<DIV><B>4", "##<DIV><B>4",
											"<DIV><B>5", "##<DIV><B>5",
											"<DIV><B>6", "##<DIV><B>6",
											
											"<DIV><STRONG>1", "##<DIV><STRONG>1",
											"<DIV><STRONG>2", "##<DIV><STRONG>2",
											"<DIV><STRONG>3", "##<DIV><STRONG>3",
											"<DIV><STRONG>4", "##<DIV><STRONG>4",
											"<DIV><STRONG>5", "##<DIV><STRONG>5",
											"<DIV><STRONG>6", "##<DIV><STRONG>6"
											});
	private DateFilter	notFound	= new DateFilter();
	/**
	 * The true flag is handed to CookieState. The other sources use the no-argument constructor.
	 */
	private CookieState	decoder		= new CookieState(true);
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
		// The notice is put before the page, so it comes first. It uses the same "#*" separators
		// that appear in itemMarkers.
		return "#*Ctrl+T : lance le navigateur internet sur le site HandicapZero pour recevoir l'\u00e9dition adapt\u00e9e#*" + page;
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
