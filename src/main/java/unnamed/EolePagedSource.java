package unnamed;

import java.util.ArrayList;
import java.util.List;

// Eole, source paginée internet pour rechercher les livres par auteur      
public final class EolePagedSource extends AbstractArticleSource implements SourceDefinition {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The last argument "eoled" matches the id given to EoleTextListSource.
	 */
	private SourceInfo sourceInfo = new SourceInfo("eole2","Source Éole, ouvrages d'un auteur",
			null, null, 
			"eoled");
	
	private Request sourceUrl = new Request ("%1", "x4", new String [] {"%1"});  
	private String baseUrl = "http://eole.avh.asso.fr/";

	// Numéro de page substitué à %p dans l'URL
	private int pageNumber = 0;
	
	// Début et fin du texte, avec les premières et dernières balises à conserver
	private BlockParser pageBounds = new BlockParser (
			new String [] {"<h1 id=\"page-title"},
			new String [] {"</ol>"}
            );
	
	private ExcludeFilter headerFilter = new ExcludeFilter ();
	
	// Balises inutiles dans les lignes pendant le formatage d'une page HTML
	private Filter lineFilter = new Filter (new String [] {
			"<div", "\n<div", "Ajouter à mon panier", "", "Télécharger le livre", "#*" 
			});
	
	// Détermine s'il y a une réponse vide à une recherche 
	private DateFilter searchResult = new EmptySearchResult (new String [] {
			"Votre recherche n'a donné aucun résultat", 
			"Votre recherche n'a donné aucun résultat"
			});
	
	// Variable pour suivre l'état du défilement 
	private CookieState paginationInfo = new CookieState ();
	
	// Balises pour extraire les URL des balises HTML de liens et les exclure sinon
	private TagFilter linkPatterns = new TagFilter (
			new String [] {"<a "}, 
			new String [] {"</a>"}, null, 
			new String [] {"/auteur", "/user/"});
	
	// Indique la présence d'une page suivante
	private boolean hasNextPage = false;
	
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
	
	// Détecte la présence d'un lien vers la page suivante
	@Override
	public final String getHeader (String header) {
		
		// Recherche la chaine de la page suivante
		if (header.indexOf (">suivant") != -1) {
			hasNextPage = true;
		}
		else {
			hasNextPage = false;
		}
		// Always returns an empty string. The only effect is the hasNextPage flag, which parseHtml
		// reads, so that flag reflects the last header passed here.
		return "";
	}
	
	// Extrait les éléments signifiants d'une page de manière heuristique
	@Override
	public final String parseHtml (String htmlText) {
		
		String result = "";
		int begin, end;
		
		
		// Enregistre le titre de la page
		if ((begin = htmlText.indexOf ("<h1 id=\"page-title")) != -1 && 
			(end = htmlText.indexOf ("</h1>", begin)) != -1) 
		{
			// The stored title is the text between the opening "<h1 …>" tag and "</h1>".
			searchResult.title = htmlText.substring (htmlText.indexOf (">", begin) + 1, end);
		}
		
		
		// Recherche les liens
		TagParser tagParser = new TagParser (htmlText);
		
		for (int i = 0; i < linkPatterns.getStartTags().size(); i++) {
			tagParser.addStartTag (linkPatterns.getStartTags().get(i));
		}
		for (int i = 0; i < linkPatterns.getEndTags().size(); i++) {
			tagParser.addEndTag (linkPatterns.getEndTags().get(i));
		}
		
		tagParser.keepEndTag = true;
		tagParser.minTitleLength = 3;
		tagParser.requiredPatterns = linkPatterns.getRequiredPatterns();
		tagParser.excludedPatterns = linkPatterns.getExcludedPatterns();
		tagParser.mediaExtensions = linkPatterns.getMediaExtensions();
		
		
		// Initialisation de la nouvelle entrée
		sourceInfo.reset ();
		tagParser.useFullHtml = linkPatterns.useFullHtml;
		ArrayList pageItems = tagParser.extractItems ();
		String rootUrl = baseUrl;
		// Numbering assumes ten numbered books per page: "?page=2" starts at 21, and a URL with no
		// page parameter starts at 1.
		int pageCounter = pageInUrl (articleInfo.url) * 10 + 1; 
		
		for (int i = 0; i < pageItems.size(); i++) {
			
			// Normalise le titre
			ArticleItem item = (ArticleItem) pageItems.get (i);
			String title = item.title;
			// The long title wins only if it is longer than the short one and is not a
			// "Cliquez..." prompt.
			if ((item.longTitle != null) && 
				item.longTitle.length () > title.length() && 
			    !item.longTitle.startsWith ("Cliquez"))
			{
				title = item.longTitle;
			}
			
			// Normalisation URLs
			String url = item.href.trim();
			if (url.startsWith ("/")) {
				int sep = rootUrl.indexOf ("/", 10);
				if (sep != -1) {
					rootUrl = rootUrl.substring (0, sep);
				}
				url = rootUrl + url;
			}
			
			// Numérote les livres, pas les liens vers les auteurs
			if (url.indexOf ("/auteur/") == -1) {
				// Author links get no number and do not advance the counter.
				title = "" + (pageCounter++) + " " + title;
			}
			
			// Créer une nouvelle entrée pour la table des matières
			super.addTypedEntry (
					title, 
					url, 
					item.getDescription());
		}
		
		// Renvoie les info de page
		if (pageItems.size() != 0) {
			result = render (searchResult.title);
		}
		else {
			result = searchResult.emptyMessage;
			paginationInfo.value = null;
		}

		if (paginationInfo.isEnabled ()) {
			// Efface le titre pour la page suivante
			searchResult.title = "";
		
			// Ajoute les liens vers les pages suivante et précédente
			int sep;
			String url = articleInfo.url;
			String pageUrl;
			// Drops "?page" and everything after it so both navigation links share one base:
			// ".../x?page=3" becomes ".../x", and the links end in "?page=N".
			if ((sep = url.indexOf ("?page")) != -1) {
				url = url.substring (0, sep);
			}
			pageUrl = url + "?page=";
			
			int number = pageInUrl (articleInfo.url);
			if (number == 0) {
				if (hasNextPage) {
					// The page without a page parameter counts as page 0, so its next page is
					// "?page=1".
					super.addFullEntry ("Page suivante", pageUrl + 1, "", "eole2");
					// When navigation entries are added, renderCurrent replaces the result built
					// from the title above.
					result = renderCurrent ();
				}
				
			}
			else {
				if (hasNextPage) {
					super.addFullEntry ("Page suivante", pageUrl + (number + 1), "", "eole2");
				}
				super.addFullEntry ("Page précédente", pageUrl + (number - 1), "", "eole2");
				result = renderCurrent ();
			}
		}
		
		return result;
	}
	
	/**
	 * Returns the integer after the first "page=", or 0 when it is absent or not followed by a
	 * plain integer up to the end of the string; "page=2&x=1" gives 0.
	 */
	private static int pageInUrl (String str) {
		int result = 0;
		
		int sep;
		if ((sep = str.indexOf ("page=")) != -1) {
			try {
				result = Integer.valueOf (str.substring (sep + 5));
			}
			catch (Exception e) {
				result = 0;
			}
		}
		return result;
	}
	
	// Initialise le numéro de page au début de la recherche
	@Override
	public final void setArticleInfo(ArticleInfo articleInfo) {
		super.setArticleInfo (articleInfo);
		
		if (articleInfo.page == null) {
			pageNumber = 0;
		}
		else {
			// A non-numeric page makes Integer.valueOf throw NumberFormatException, which is not
			// caught here.
			pageNumber = Integer.valueOf (articleInfo.page);
		}
		
		// Remplace %p par le numéro de page dans l'URL
		sourceUrl.setUrl(sourceUrl.getUrl().replaceAll("%p", String.valueOf(pageNumber)));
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
