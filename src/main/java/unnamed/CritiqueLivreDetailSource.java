package unnamed;

import java.io.Serializable;

/**
 * Page de détail d'un ouvrage CRITIQUELIVRE
 *
 */
public final class CritiqueLivreDetailSource extends BaseBookSource implements Serializable
{

    /** version */
    private static final long serialVersionUID = 1L;
    
    /** saut de ligne avant chaque bloc de la page */
    private ExcludeFilter lineBreakConfig =
            new ExcludeFilter(
            new String[]{"<div", "#*<div"
            });

    /** bloc HTML de la page de détail */
    private BlockParser headingConfig =
            new BlockParser(new String[]{"<h3 "}, new String[]{"<div class=\"panel panel-default"});
    
   /**
    * No detail key is set, because this source is the detail target of the list. The page runs
    * from the first "<h3 " to the panel div.
    */
   public CritiqueLivreDetailSource() {
        super.sourceInfo.key = BookSource.CRITIQUELIVRE_DETAIL.key;
        super.sourceInfo.label = BookSource.CRITIQUELIVRE.label;
        // Each "<div" gets a line break ("#*") in front.
        super.includeFilter.patterns = lineBreakConfig.getPatterns();
        super.htmlParams.starts = headingConfig.getStarts();
        super.htmlParams.ends = headingConfig.getEnds();
    }
    
    /**
     * Information de type page de détail
     * @return true
     */
    @Override
    public final boolean isDetailPage() {
        return true;
    }
    
}
