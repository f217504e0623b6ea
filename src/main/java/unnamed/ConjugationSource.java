/*
 * Sets up a paged verb-conjugation source. The constructor copies a code, a label, a request
 * address, include patterns and start/end markers into state inherited from AbstractSource, and
 * isPaged reports true. SourceFactory builds it for the conjugation code, which is the same
 * constant the constructor stores.
 */
package unnamed;

/**
 * Conjugaison d'un verbe.
 */
public final class ConjugationSource extends AbstractSource {
    /**
     * Pour la sérialisation de l'objet
     */
    private static final long serialVersionUID = 1L;

    /**
     * The label is the reference label plus a credit and a trailing newline, and the constructor
     * copies it into sourceInfo.label.
     */
    private String title = ReferenceSource.CONJUGAISON.label + ", l'Obs.fr\n";

    private String url = "0xCFFD1F3D192042A1C8A60E2C4D6B98ACC8E21E2C4D2F81A4DCFF00294E639663CAE808EC437642BBCCFB0D220E265463D7E11B";

    private Filter lineFilter = new Filter(new String[] {
            "<div", "#*<div", "<br", "#*<br"
    }, new String[] {
            "<h2"
    });

    private BlockParser resultParser = new BlockParser(new String[] {
            "0x93E1DC"
    }, new String[] {
            "0xD7305F628173BDEE1D2F447443", "0x1B7493A6C5B7FC32446D94BACCFCCB",
            "0x1B2085A4CBF2D9"
    });

    /**
     * Créer une instance de cette classe.
     */
    public ConjugationSource() {
        sourceInfo.code = ReferenceSource.CONJUGAISON.code;
        sourceInfo.label = title;
        // The address string is passed to request.setUrl exactly as written; this class does not
        // change it.
        request.setUrl(url);

        includeFilter.patterns = lineFilter.patterns;
        // The start and end markers are read from resultParser rather than kept as fields of this
        // class.
        htmlParams.starts = resultParser.getStarts();
        htmlParams.ends = resultParser.getEnds();
    }

    /**
     * @see AbstractSource#isPaged()
     */
    @Override
    public final boolean isPaged() {
        return true;
    }
}
