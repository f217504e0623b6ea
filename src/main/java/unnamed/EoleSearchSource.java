/*
 * Searches the Éole audio catalogue and turns a result page into numbered entries and paging
 * links. getHeader must run on the response before parsePage, because it records whether a
 * "suivant" link exists. parsePage reads the result-count message and extracts anchors with a
 * TagParser configured from itemLinks. It makes relative links absolute and numbers entries from
 * the page in the article URL. When the detail configuration is enabled, it adds "Page suivante"
 * and "Page précédente" entries whose target encodes the arguments and the page.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Page de résultats de recherche Éole.
 */
public final class EoleSearchSource extends AbstractArticleSource implements Source
{

    private static final long serialVersionUID = 1L;

    private SourceInfo sourceInfo =
            new SourceInfo("eole", "Source \u00c9ole ",
            null, null, "eoled");

    /**
     * Each placeholder in the list marks a spot in the query string that is filled from the search
     * arguments, such as author, title, summary, genre, support and page number.
     */
    private Request urlTemplate = 
            new Request(
            "http://eole.avh.asso.fr/avh/search/audio/advanced?"
                + "&basic[title][search]=%t"
                + "&basic[resume][search]=%r"
                + "&basic[author][search]=%a"
                + "&basic[editor][search]="
                + "&basic[genre][filter]=%g"
                + "&sort=score%20desc"
                + "&basic[support][filter]=%s"
                + "&page=%1",
            "x4", new String[] {"%a", "%t", "%r", "%g", "%s", "%1"});

    /** indice de la page */
    private int pageIndex = 0;
    
    /** bloc HTML entourant les résultats */
    private BlockParser resultsBlock =
            new BlockParser(new String[] {"<div id=\"avh-search-results"}, new String[] {"</ol>"});

    private ExcludeFilter linkPatterns = new ExcludeFilter();
       
    /** information associée aux entrées */
    private Filter itemFields =
                new Filter(new String[] {"<div", "\n<div",
                "Ajouter à mon panier", "",
                "Télécharger le livre", ""});

    /** message d'absence de résultats */
    private DateFilter noResultsMessage =
            new EmptySearchResult(new String[] { 
                "Votre recherche n'a donné aucun résultat",
                "Votre recherche n'a donné aucun résultat"
            });

    /** indication sur la page de détail */
    private CookieState detailConfig = 
                new CookieState();
   
    /** balises associées aux liens des résultats */
    private TagFilter itemLinks = new TagFilter(
            new String[] {"<a "}, new String[] {"</a>"},
            null,
            new String[] {"/user:"});

    @Override
    public final String getUrl() {
        return urlTemplate.getUrl();
    }
    
    @Override
    public final List getUrlParams() {
        return urlTemplate.params;
    }

    @Override
    public final String getCharset() {
        return urlTemplate.url;
    }
    
    @Override
    public final List getLinkPatterns() {
        return linkPatterns.getPatterns();
    }
    
    @Override
    public final List getItemFields() {
        return itemFields.patterns;
    }

    @Override
    public final List getNoResultsPatterns() {
        return noResultsMessage.noResultsPatterns;
    }

    @Override
    public final String getSourceLabel() {
        return detailConfig.getLabel();
    }

    /**
     * Set by getHeader and read at the end of parsePage, so it keeps the value from the last
     * header seen.
     */
    private boolean hasNextPage = false;
    
    @Override
    public final String getHeader(String header) {
        // Only the presence of ">suivant" matters; the header text itself is dropped and an empty
        // string is returned.
        hasNextPage = header.indexOf(">suivant") != -1;
        return "";
    }
    
    @Override
    public final String parsePage(String htmlData) {
        // message sur le nombre de résultats
        String message = "";
        // The count message is the text of the first paragraph after the results div, so "<p>12
        // résultats</p>" yields "12 résultats". If any marker is missing, the stored message is
        // left unchanged.
        int p = htmlData.indexOf("<div id=\"avh-search-results");
        if (p != -1) {
            p = htmlData.indexOf("<p>", p);
            if (p != -1) {
                int p2 = htmlData.indexOf("</p>", p);
                if (p2 != -1) {
                    message = htmlData.substring(p + 3, p2);
                    noResultsMessage.message = message;
                }
            }
        }
        
        // extraire les résultats
            TagParser extractor = new TagParser(htmlData);
        // The parser gets the start and end tags copied one by one, then takes the other link
        // settings directly from itemLinks.
        for (int idx = 0; idx < itemLinks.getStartTags().size(); idx++) {
            extractor.addStartTag(itemLinks.getStartTags().get(idx));
        }
        for (int idx = 0; idx < itemLinks.getEndTags().size(); idx++) {
            extractor.addEndTag(itemLinks.getEndTags().get(idx));
        }
            extractor.keepEndTag = true;
            extractor.minTitleLength = 3;
            extractor.requiredPatterns = itemLinks.getRequiredPatterns();
            extractor.excludedPatterns = itemLinks.getExcludedPatterns();
            extractor.mediaExtensions = itemLinks.getMediaExtensions();
            sourceInfo.refresh();
            extractor.useFullHtml = itemLinks.useFullHtml;
            ArrayList items = extractor.extractItems();

            String baseURL = urlTemplate.getUrl();
            // numérotation à partir de la page courante
            // Numbering continues across pages at ten per page. For example, "page=2" in the
            // article URL gives 21 for the first entry.
            int count = 1 + pageInUrl(this.articleInfo.url) * 10;

            for (int z = 0; z < items.size(); z++) {
                ArticleItem item = (ArticleItem)items.get(z);
                String title = item.text.trim();
                String label = item.altTitle;
                // The alternative title replaces the link text only when it is longer and does not
                // start with "Cliquez". For example, link text "Lire" with alternative title "Lire
                // le résumé" gives "Lire le résumé".
                if ((label != null) && (label.length() > title.length()) && !label.startsWith("Cliquez")) {
                    title = label;
                }
                String doc = item.url.trim();
                // liens relatifs rendus absolus
                if (doc.startsWith("/")) {
                    int base = baseURL.indexOf("/", 10);
                    if (base != -1) {
                        baseURL = baseURL.substring(0, base);
                    }
                    doc = baseURL + doc;
                }
                
                // Author links use the key "eole2". For example, after entries 21 and 22 the
                // author entry is also 22, and the next book is 23.
                if (doc.indexOf("/auteur/") == -1) {
                    super.addEntry(count++ + " " + title, doc, item.getType());
                } else {
                    // l'entrée de l'auteur reprend le numéro précédent
                    count--;
                    super.addFullEntry(count++ + " Tous les livres de " + title,
                            doc, item.getType(), "eole2");
                }
            }
            // With no items, the empty-result message replaces the count and the detail value is
            // cleared.
            if (items.size() != 0) {
                message = render(noResultsMessage.message);
            } else {
                message = noResultsMessage.emptyMessage;
                this.detailConfig.value = null;
            }
        // When the detail configuration is disabled, the message computed above is the whole
        // result and no paging entries are added.
        if (!detailConfig.isEnabled()) {
            return message;
        }
        this.noResultsMessage.message = "";
        String rawArticleURL = this.articleInfo.url;
        String[] args = super.arguments;
        String mask = "";
        // The paging target holds five argument slots, each closed by "!!", padded when there are
        // fewer arguments. For example, arguments {"a","b"} give "a!!b!!!!!!!!", and the page
        // number is then appended.
        for (int z = 0; (z < 5) && (z < args.length); z++) {
            mask += args[z] + "!!";
        }
        for (int z = args.length; z < 5; z++) {
            mask += "!!";
        }
        
        int page = pageInUrl(rawArticleURL);
        // On the first page only a next link can appear; without one, the extraction message
        // stays. On later pages the previous link is always added and the entries are formatted.
        if (page == 0) {
            if (hasNextPage) {
                super.addFullEntry("Page suivante", mask + "1", "", "eole");
                message = formatEntries();
            }
        } else {
            if (hasNextPage) {
                super.addFullEntry("Page suivante", mask + String.valueOf(page + 1), "", "eole");
            }
            super.addFullEntry("Page précédente", mask + String.valueOf(page - 1), "", "eole");
            message = formatEntries();
        }
        
        return message;
    }
    
    /**
     * Récupère la page en cours en recherchant page= dans l'URL
     * @param url URL avec une pagination par index
     * @return numéro de page, 0 si la page n'est pas indiquée ou pas lisible
     */
    private static int pageInUrl(String url)
    {
        int pagePos = url.indexOf("page=");
        if (pagePos != -1) {
            int pageNum = 0;
            try {
                // Everything after "page=" must parse as a number: "...&page=2" gives 2, and any
                // failure, such as further parameters after it, gives 0.
                pageNum = Integer.valueOf(url.substring(pagePos + "page=".length()));
            } catch (Exception ex) {
                pageNum = 0;
            }
            return pageNum;
          }
        return 0;
    }

    @Override
    public final void setArticleInfo(ArticleInfo articleInfo) {
        super.setArticleInfo(articleInfo);
        String startPage = articleInfo.page;
        if (startPage == null) {
            pageIndex = 0;
        } else {
            // A non-numeric page string makes Integer.valueOf throw NumberFormatException.
            pageIndex = Integer.valueOf(startPage);
        }
        String url = urlTemplate.getUrl();
        // replaceAll treats "%p" literally because it contains no regex special characters.
        url = url.replaceAll("%p", String.valueOf(pageIndex));
        urlTemplate.setUrl(url);
    }
    
    @Override
    public final List getLinkStarts() {
        return itemLinks.getStartTags();
    }

    @Override
    public final List getLinkEnds() {
        return itemLinks.getEndTags();
    }

    @Override
    public final List getLinkAttrs() {
        return itemLinks.getExcludedPatterns();
    }

    @Override
    public final List getLinkFilters() {
        return itemLinks.getRequiredPatterns();
    }

    @Override
    public final SourceInfo getSourceInfo() {
        return sourceInfo;
    }

    @Override
    public final BlockParser getResultsBlock() {
        return resultsBlock;
    }

    @Override
    public final TagFilter getItemLinks() {
        return itemLinks;
    }

    @Override
    public final DateFilter getNoResults() {
        return noResultsMessage;
    }

    @Override
    public final Request getUrlConfig() {
        return urlTemplate;
    }

    @Override
    public final CookieState getDetailConfig() {
        return detailConfig;
    }
    
}
