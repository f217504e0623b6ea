package unnamed;

import java.io.Serializable;

/**
 * Liste des produits de la sélection Picard.
 */
public final class PicardSelectionSource extends ListSource implements Serializable {
    /**
     * Pour la sérialisation de l'objet
     */
    private static final long serialVersionUID = 1L;

    /**
     * This value is handed unchanged to request.setUrl in the constructor.
     */
    private String token = "0xE11F315F3B4264DEF012EB5F6A86A6D9EDC923512096AAC3EE0E3148608174DAF3D8F31F2796B9C8FB1FFA1F";

    /**
     * This filter has only include and exclude arrays, so endTags is never copied, unlike
     * PicardListSource.
     */
    private TagFilter linkParser = new TagFilter(new String[] {
            "<a"
    }, new String[] {
            "</a>"
    });

    private Filter infoParser = new Filter(new String[] {
            "<div class=\"info\">", "#*"
    });

    /**
     * These end markers carry no '!' or '#' prefix, unlike those of PicardListSource.
     */
    private BlockParser listingParser = new BlockParser(new String[] {
            "<div class=\"productlisting"
    }, new String[] {
            "Haut de page", "<li class=\"parent"
    });

    @Override
    public final boolean isPaged() {
        return true;
    }

    /**
     * Créer une instance de cette classe.
     */
    public PicardSelectionSource() {
        // detailCode sends entries to PICARDSELECTION_DETAIL, which the factory maps to
        // PicardSelectionDetailSource.
        sourceInfo.code = PicardSource.PICARDSELECTION.code;
        sourceInfo.detailCode = PicardSource.PICARDSELECTION_DETAIL.code;
        sourceInfo.label = PicardSource.PICARDSELECTION.label;

        tagFilter.includes = linkParser.getIncludes();
        tagFilter.excludes = linkParser.getExcludes();

        request.setUrl(token);
        includeFilter.patterns = infoParser.patterns;
        htmlParams.starts = listingParser.getStarts();
        htmlParams.ends = listingParser.getEnds();
    }
}
