/*
 * Sets up a paged product list source. The constructor fills inherited state in several groups:
 * the code, the label and a detailCode pointing to the detail source; the link include, exclude
 * and end-tag arrays from productParser; the request address; include patterns from infoParser;
 * and block start/end markers from resultParser. isPaged reports true.
 */
package unnamed;

import java.io.Serializable;

/**
 * Liste des produits Picard.
 */
public final class PicardListSource extends ListSource implements Serializable {
    /**
     * Pour la sérialisation de l'objet
     */
    private static final long serialVersionUID = 1L;

    private String token = "0xCFFD1F3D192042BCDEF0C93D486484B7CBA7013F0E7388A8CFEE1D20476652B694AEDC";

    private TagFilter productParser = new TagFilter(new String[] {
            "<a"
    }, new String[] {
            "</a>"
    }, new String[] {
            "/produits/"
    }, null, null);

    private Filter infoParser = new Filter(new String[] {
            "<div class=\"info\">", "#*"
    });

    private BlockParser resultParser = new BlockParser(new String[] {
            "<span class=\"result_nbr"
    }, new String[] {
            "!Haut de page", "#<form", "</body>"
    });

    @Override
    public final boolean isPaged() {
        return true;
    }

    /**
     * Créer une instance de cette classe.
     */
    public PicardListSource() {
        sourceInfo.code = PicardSource.PICARD.code;
        // SourceFactory maps this detail code to the detail source, so a result from this list
        // leads to that class; keep both constants in step.
        sourceInfo.detailCode = PicardSource.PICARD_DETAIL.code;
        sourceInfo.label = PicardSource.PICARD.label;

        // All three arrays are copied, end tags included, whereas the selection list source copies
        // only includes and excludes.
        tagFilter.includes = productParser.getIncludes();
        tagFilter.excludes = productParser.getExcludes();
        tagFilter.endTags = productParser.getEndTags();

        // The address string reaches request.setUrl exactly as written.
        request.setUrl(token);
        includeFilter.patterns = infoParser.patterns;
        htmlParams.starts = resultParser.getStarts();
        htmlParams.ends = resultParser.getEnds();
    }
}
