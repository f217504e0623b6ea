/*
 * Configures the CRITIQUELIVRE search list through the inherited ListSource fields. These are an
 * encoded request URL, a results block that starts at "livre(s) trouv" and ends at the next
 * "</div>", and result links taken from anchor tags. Each result leads to the CRITIQUELIVRE detail
 * source.
 */
package unnamed;

import java.io.Serializable;

/**
 * Liste de résultats de recherche CRITIQUELIVRE
 *
 */
public final class CritiqueLivreSearchSource extends ListSource implements Serializable
{
    
    /** version */
    private static final long serialVersionUID = 1L;

    /** URL de recherche encodée */
    private String encodedData = "0x255375937F86A81234562F86B7C0FD043E546696A1C0EB1D22522F86A4C4A804EB5F699364DAEE0C3F42695574DAEE0C3F4269506A98";

    /** balises associées aux liens des résultats */
    private TagFilter linkConfig =
            new TagFilter(new String[] {"<a"}, new String[] {"</a>"},
            null, new String[] {"http://browse"});

    /** bloc HTML des résultats */
    private BlockParser resultsConfig =
            new BlockParser(new String[]{"livre(s) trouv"}, new String[]{"</div>"});


    public CritiqueLivreSearchSource() {
        super.sourceInfo.key = BookSource.CRITIQUELIVRE.key;
        super.sourceInfo.detailKey = BookSource.CRITIQUELIVRE_DETAIL.key;
        super.sourceInfo.label = BookSource.CRITIQUELIVRE.label;
        super.tagFilter.endTags = linkConfig.getEndTags();
        super.tagFilter.startTags = linkConfig.getStartTags();
        super.tagFilter.excludedPatterns = linkConfig.getExcludedPatterns();
        super.request.setUrl(encodedData);
        // extraire résultats
        super.htmlParams.starts = resultsConfig.getStarts();
        super.htmlParams.ends = resultsConfig.getEnds();
    }
    
    /**
     * Information de type debug
     * @return true
     */
    @Override
    public final boolean isDebug() {
        // Debug mode is switched on for this list.
        return true;
    }
    
}
