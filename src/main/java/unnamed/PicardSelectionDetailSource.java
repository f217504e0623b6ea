/*
 * Sets up a paged detail source for a selection item. It uses the same excluded form markers and
 * header start/end markers as the plain product detail source; only the code and label differ, and
 * both come from the selection detail constant. The constructor copies these into inherited state,
 * and isPaged reports true. The selection list source stores this code as its detailCode.
 */
package unnamed;

import java.io.Serializable;

/**
 * Fiche détaillée d'un produit de la sélection Picard.
 */
public final class PicardSelectionDetailSource extends BaseBookSource implements Serializable {
    /**
     * Pour la sérialisation de l'objet
     */
    private static final long serialVersionUID = 1L;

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
    public PicardSelectionDetailSource() {
        excludeFilter.setExcludes(formParser.getExcludes());
        htmlParams.starts = headerParser.getStarts();
        htmlParams.ends = headerParser.getEnds();
        sourceInfo.code = PicardSource.PICARDSELECTION_DETAIL.code;
        sourceInfo.label = PicardSource.PICARDSELECTION_DETAIL.label;
    }

    @Override
    public final boolean isPaged() {
        return true;
    }
}
