/*
 * Sets up a paged detail source for one product. The constructor takes its code and label from the
 * detail constant and copies two sets of strings into inherited state: the excluded markers of
 * formParser and the start/end markers of headerParser. isPaged reports true. The list source
 * stores this same code as its detailCode, and SourceFactory maps that code back to this class.
 */
package unnamed;

import java.io.Serializable;

/**
 * Fiche détaillée d'un produit Picard.
 */
public final class PicardDetailSource extends BaseBookSource implements Serializable {
    /**
     * Pour la sérialisation de l'objet
     */
    private static final long serialVersionUID = 1L;

    /**
     * The markers are listed two per line, an opening string then its closing string, and are read
     * only in the constructor.
     */
    private ExcludeFilter formParser = new ExcludeFilter(new String[] {
            "<form", "/form>",
            "<a class=\"usrlist_input_close", "</a>",
            "<span class=\"qte\">", "</span>",
            "<button", "/button>",
            "<a class=\"usrlist_select_close\"", "</a>",
            "<div class=\"usrlist_btn", "/div>",
            "<span>Ajouter", "/span>",
            "<select", "/select>"
    });

    private BlockParser headerParser = new BlockParser(new String[] {
            "<h1"
    }, new String[] {
            "#<h3"
    });

    /**
     * Créer une instance de cette classe.
     */
    public PicardDetailSource() {
        sourceInfo.code = PicardSource.PICARD_DETAIL.code;
        sourceInfo.label = PicardSource.PICARD_DETAIL.label;
        excludeFilter.setExcludes(formParser.getExcludes());
        htmlParams.starts = headerParser.getStarts();
        htmlParams.ends = headerParser.getEnds();
    }

    @Override
    public final boolean isPaged() {
        return true;
    }
}
