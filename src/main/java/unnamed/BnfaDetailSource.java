package unnamed;

import java.io.Serializable;

/**
 * Page de détail d'un ouvrage BNFA
 */
public final class BnfaDetailSource extends BaseBookSource implements Serializable
{

    /** version */
    private static final long serialVersionUID = 1L;

    /** motifs supprimés de la page */
    private ExcludeFilter spanConfig =
            new ExcludeFilter(new String[] {"<span class=\"numero", "</span>"});
    
    /** bloc HTML de la page de détail */
   private BlockParser headingConfig =
            new BlockParser(new String[] {"<h1>", "<h1>"}, new String[] {"#<form", "<section"});
    
    /** filtrage des informations */
    private Filter infoConfig =
            new Filter(new String[] {"<div class=\"info\">", "#*"});
    
    /**
     * No detail key is set here, because this page is the detail target of the BNFA list.
     */
    public BnfaDetailSource() {
        // Result-number spans and closing span tags are removed from the page.
        super.excludeFilter.setPatterns(spanConfig.getPatterns());
        super.htmlParams.starts = headingConfig.getStarts();
        super.htmlParams.ends = headingConfig.getEnds();
        super.includeFilter.patterns = infoConfig.patterns;
        super.sourceInfo.key = BookSource.BNFA_DETAIL.key;
        // The label gets a trailing newline, unlike the list source label.
        super.sourceInfo.label = BookSource.BNFA.label + '\n';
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
