/*
 * Defines a text-list source whose parseHtml returns fetched pages unchanged, and exposes its
 * configuration through the SourceDefinition getters. The getters only read fields of the
 * configuration objects built in the initializers, so the instance keeps no parsing state of its
 * own.
 */
package unnamed;

import java.util.List;

public final class EoleTextListSource extends AbstractArticleSource implements SourceDefinition {

	private static final long serialVersionUID = 1L;	
	
	/**
	 * The third argument is the TEXT_LIST ordinal as decimal text, so reordering the SourceType
	 * constants changes the stored value; if TEXT_LIST were the fourth constant, it would be "3".
	 */
	private SourceInfo sourceInfo = new SourceInfo ("eoled", "Source Eole",
			              String.valueOf(SourceType.TEXT_LIST.ordinal()));
	
	/**
	 * Both the URL and its only parameter are the literal token %1; nothing in this class replaces
	 * it.
	 */
	private Request sourceUrl = new Request ("%1", "x4", new String [] {"%1"});  
	
	// Début et fin du texte, avec les premières et dernières balises à conserver
	private BlockParser pageBounds = new BlockParser (
			new String [] {"<section id=\"main-content"},
			new String [] {"</section>"}
            );
	
	private ExcludeFilter headerFilter = new ExcludeFilter ();
	
	private Filter lineFilter = new Filter (new String [] {
			"Télécharger le livre", "", "Ajouter à mon panier", "",
			"<div", "\n<div"
			});
	
	private DateFilter searchResult = new DateFilter ();
	
	/**
	 * The only configuration object here built with an argument, true; getPaginationLabel and
	 * getPaginationInfo expose it.
	 */
	private CookieState paginationInfo = new CookieState (true);
	
	private TagFilter linkPatterns = new TagFilter ();
	
	public EoleTextListSource () {

        super();
	}
	
	@Override
	public final String getUrl () {
		return sourceUrl.getUrl();
	}
	
	@Override
	public final List getUrlParams () {
		return sourceUrl.params;
	}
	
	@Override
	public final String getRawUrl () {
		return sourceUrl.requestType;
	}
	
	@Override
	public final List getHeaderLines() {
		return headerFilter.getHeaderLines();
	}
	
	// Accesseur aux balises non signifiantes à supprimer
	@Override
	public final List getExcludedLines () {
		return lineFilter.excludedLines;
	}
	
	// Accesseur aux lignes à rechercher dans les réponses aux recherches
	@Override
	public final List getSearchMessages () {
		return searchResult.messages;
	}
	
	@Override
	public final String getPaginationLabel() {
		return paginationInfo.getLabel();
	}
	
	@Override
	public final String parseHtml (String htmlText) {
		
		// No link extraction or entry building happens here: the page comes back as received, so
		// link patterns, page bounds and the line filter are only exposed through getters.
		return htmlText;
	}

	// Accesseur aux balises de délimitation des liens
	@Override
	public final List getLinkStarts () {
		return linkPatterns.getStartTags();
	}
	
	@Override
	public final List getLinkEnds () {
		return linkPatterns.getEndTags();
	}
	
	@Override
	public final List getSkipLinkPatterns () {
		return linkPatterns.getExcludedPatterns();
	}
	
	@Override
	public final List getLinkAttributes () {
		return linkPatterns.getRequiredPatterns();
	}
	
	@Override
	public final SourceInfo getSourceInfo () {
		return sourceInfo;
	}
	
    @Override
    public final BlockParser getPageBounds () {
    	return pageBounds;
    }
    
    @Override
    public final TagFilter getLinkPatterns () {
    	return linkPatterns;
    }
 
    @Override
    public final DateFilter getSearchResult () {
    	return searchResult;
    }
    
    @Override
    public final Request getSourceUrl () {
    	return sourceUrl;
    }
    
    @Override
    public final CookieState getPaginationInfo () {
    	return paginationInfo;
    }
}
