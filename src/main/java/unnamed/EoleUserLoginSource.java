/*
 * Defines a source whose request carries login form fields and whose parseHtml turns the response
 * into either a failure message or the page itself. The other getters only return the
 * configuration objects built in the field initializers, with default filters for lines, search
 * results, paging and links.
 */
package unnamed;

import java.util.List;

public final class EoleUserLoginSource extends AbstractArticleSource implements SourceDefinition {

	private static final long serialVersionUID = 1L;

	/**
	 * Only a code and a label are given; the label ends with a line break.
	 */
	private SourceInfo sourceInfo = new SourceInfo (
			"eole1", "Eole\n");
	
	/**
	 * The parameters are two bare names, name and pass, followed by two name=value pairs fixed in
	 * the array.
	 */
	private Request sourceUrl = new Request 
			("https://eole.avh.asso.fr/user", "x7",
			  new String [] {"name", "pass", 
               "form_build_id=form-oVmRsceNFcM0cckTLTRBshIcylHZCGSkB2a2shlFv68", 
               "form_id=user_login"});
	
	private BlockParser pageBounds = new BlockParser (
			new String [] {"<section id=\"main-content"},
			new String [] {"</section>"}
            );
	
	private ExcludeFilter headerFilter = new ExcludeFilter ();
	
	/**
	 * No excluded lines are given, so getExcludedLines returns whatever the default Filter holds.
	 */
	private Filter lineFilter = new Filter ();
	
	private DateFilter searchResult = new DateFilter ();
	
	private CookieState paginationInfo = new CookieState ();
	
	private TagFilter linkPatterns = new TagFilter ();
	
	public EoleUserLoginSource () {
		super ();
	}
	
	@Override
	public final String parseHtml (String htmlText) {
		
		String result = "";
		
		// La présence de "Connexion" indique un échec de l'authentification
		if (htmlText.indexOf ("Connexion") != -1) {
			result = "Connexion impossible, vérifiez vos paramètres";
		}		
		else {
			// On success the full response is returned with no trimming, so page bounds and the
			// line filter are not applied in this method.
			result = htmlText;		
		}
		
		return result;
		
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
}
