/*
 * Sets up the BNFA search result list by filling the inherited ListSource settings in the
 * constructor. These are the request URL from an encoded string, the h2 tags around each result
 * link, the block from "Votre recherche " to "/body" that holds the results, and the span and
 * image patterns to drop. Each result leads to the BNFA detail source, and the list runs in debug
 * mode without numbering.
 */
package unnamed;

import java.io.Serializable;

/**
 * Liste de résultats de recherche BNFA
 */
public final class BnfaSearchSource extends ListSource implements Serializable
{

    /** version */
    private static final long serialVersionUID = 1L;

    /** URL de recherche encodée */
    private String encodedData = "0x8BB9DBF9D5EC0E789ABC85EB0923402F89B786FB0020476695A8CFEEDA3E1C26546BDFB6DBE3583E53";

    /** balises associées aux liens */
    private TagFilter linkConfig =
            new TagFilter(new String[] {"<h2"}, new String[] {"</h2>"});

    /** bloc HTML des résultats */
    private BlockParser resultsConfig =
            new BlockParser(new String[] {"Votre recherche "},
            new String[] {"/body"});

    /** motifs supprimés des résultats */
    private ExcludeFilter spanConfig =
            new ExcludeFilter(new String[] {"<span class=\"numero", "</span>",
            "<img", "/>"});

    /** filtrage des champs des résultats */
    private Filter labelConfig =
            new Filter(new String[] {"<span>", "", "</span>", "",
            "<span class=\"auteur\">", "",
            "<span class=\"numero-resultat\">", ""});
    
    public BnfaSearchSource() {
        super.sourceInfo.key = BookSource.BNFA.key;
        // Entries found in this list are opened with the detail source registered under this key.
        super.sourceInfo.detailKey = BookSource.BNFA_DETAIL.key;
        super.sourceInfo.label = BookSource.BNFA.label;
        super.tagFilter.endTags = linkConfig.getEndTags();
        super.tagFilter.startTags = linkConfig.getStartTags();
        super.request.setUrl(encodedData);
        super.excludeFilter.patterns = spanConfig.getPatterns();
        // The label patterns are listed in pairs, and the second item of each pair is empty here.
        super.includeFilter.patterns = labelConfig.patterns;
        // extraire résultats
        super.htmlParams.starts = resultsConfig.getStarts();
        super.htmlParams.ends = resultsConfig.getEnds();
    }
    
    @Override
    public final boolean isDebug() {
        return true;
    }

    @Override
    public final boolean shouldNumber() {
        return false;
    }
}
