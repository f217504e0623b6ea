package unnamed;

import java.util.ArrayList;
import java.util.List;

// Eole, source internet des nouveautés
public final class EoleNewsSource extends AbstractArticleSource implements SourceDefinition {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Same "eoled" last argument as in EolePagedSource.
	 */
	private SourceInfo sourceInfo = new SourceInfo("eole3","Source Éole, les nouveautés ",
			null, null, 
			"eoled");
	
	/**
	 * A single fixed page with no URL parameters, so no page number and no navigation links are
	 * produced.
	 */
	private Request sourceUrl = new Request ("http://eole.avh.asso.fr/livres-audio-daisy/les-nouveaut%C3%A9s-en-audio-daisy-0", 
			"x4", null);  
	
	// Début et fin du texte, avec les premières et dernières balises à conserver
	private BlockParser pageBounds = new BlockParser (
			new String [] {"<h2>"},
			new String [] {"</article>"}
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
			new String [] {"/user:"});
	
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
	
	@Override
	public final String parseHtml (String htmlText) {
		
		String result = "";
		int begin, end;
		
		// Enregistre le premier paragraphe des résultats de recherche
		if ((begin = htmlText.indexOf ("<div id=\"avh-search-results")) != -1 && 
			(begin = htmlText.indexOf ("<p>", begin)) != -1 &&
			(end = htmlText.indexOf ("</p>", begin)) != -1) 
		{
			// begin points at "<p>", so adding 3 keeps only the paragraph content.
			searchResult.title = htmlText.substring (begin + 3, end);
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
		
		// Initialisation de l'entree
		sourceInfo.reset ();
		tagParser.useFullHtml = linkPatterns.useFullHtml;
		ArrayList pageItems = tagParser.extractItems ();
		String rootUrl = sourceUrl.getUrl();
		// Numbering always starts at 1 because this list is not paged.
		int pageCounter = 1; 
		
		for (int i = 0; i < pageItems.size(); i++) {
			
			// Normalise le titre
			ArticleItem item = (ArticleItem) pageItems.get (i);
			String title = item.title;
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
			
			if (url.indexOf ("/auteur/") == -1) {
								
				// Creer une nouvelle entrée pour la table des matieres
				super.addTypedEntry ("" + (pageCounter++) + " " + title, 
						url, item.getDescription());
			}
			else {
				// Gere les liens vers les auteurs de cette page
				pageCounter--;
				// The decrement and increment leave the counter unchanged, so an author entry
				// repeats the number of the book before it. After book 4 it reads "4 Tous les
				// livres de ...", and the next book is 5; an author link first in the list gets 0.
				super.addFullEntry ("" + (pageCounter++) + " Tous les livres de " + title, url, item.getDescription(), "eole2");
			}
		}
		
		// Renvoie les info de page
		if (pageItems.size() != 0) {
			result = render (searchResult.title);
		}
		else {
			result = searchResult.emptyMessage;
			paginationInfo.value = null;
		}

		// Only the title is cleared; unlike EolePagedSource, no navigation links are added.
		if (paginationInfo.isEnabled ()) {
			// Efface le titre pour la page suivante
			searchResult.title = "";
		}
		
		return result;
	}
	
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
