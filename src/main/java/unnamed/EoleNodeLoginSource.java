/*
 * Defines a source whose request carries login form fields, and exposes its configuration through
 * the SourceDefinition getters. Each getter returns a field, or a member of one, without changing
 * state, so callers share the objects held here. parseHtml ignores the page it is given and
 * returns the inherited current text.
 */
package unnamed;

import java.util.List;

public final class EoleNodeLoginSource extends AbstractArticleSource implements SourceDefinition {

	private static final long serialVersionUID = 1L;

	/**
	 * Only a code and a label are given; the label ends with a line break.
	 */
	private SourceInfo sourceInfo = new SourceInfo (
			"eole0", "Eole\n");
	
	/**
	 * The parameters are two bare names, name and pass, followed by two name=value pairs whose
	 * values are fixed text in the array.
	 */
	private Request sourceUrl = new Request 
			("https://eole.avh.asso.fr/user/login?destination=node/19127", "x5", new String [] {"name", "pass", 
            "form_build_id=form-oVmRsceNFcM0cckTLTRBshIcylHZCGSkB2a2shlFv68", 
            "form_id=user_login"});
	
	/**
	 * Read only by getSubtitle, which returns it unchanged.
	 */
	private String pageTemplate = "%n";  
	/**
	 * Content bounds run from the opening of the main-content section to a closing section tag.
	 */
	private BlockParser pageBounds = new BlockParser (
			new String [] {"<section id=\"main-content"},
			new String [] {"</section>"}
            );
	
	private ExcludeFilter headerFilter = new ExcludeFilter ();
	
	private Filter lineFilter = new Filter (new String [] {
			"Télécharger le livre", "", "Ajouter à mon panier", "",
			"<div", "\n<div"
			});
	/**
	 * Search result, paging state and link patterns are built with default constructors, so this
	 * class sets none of their tag or message lists.
	 */
	private DateFilter searchResult = new DateFilter ();
	
	private CookieState paginationInfo = new CookieState ();
	
	private TagFilter linkPatterns = new TagFilter ();
	
	public EoleNodeLoginSource () {
		super ();
	}
	
	@Override
	public final String parseHtml (String htmlText) {
		
		// The argument is never read: the result is the inherited currentText, so the fetched page
		// alone does not change what is returned.
		return currentText;
		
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

	@Override
	public final List getExcludedLines () {
		return lineFilter.excludedLines;
	}

	@Override
	public final List getSearchMessages () {
		return searchResult.messages;
	}

	@Override
	public final String getPaginationLabel() {
		return paginationInfo.getLabel();
	}

	// Accesseurs standard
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
    
    @Override
    protected final String getSubtitle() {
    	return pageTemplate;
    }
}
