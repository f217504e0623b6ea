/*
 * Sets up a paged dream-meaning reference source. The constructor copies a code, a credited label,
 * a URL template, start/end markers from headingParser and paragraph patterns from paragraphParser
 * into inherited state. isPaged reports true, and noResultsMessage supplies the text shown when
 * nothing is found.
 */
package unnamed;

/**
 * Signification des rêves.
 */
public final class ReveSource extends AbstractSource implements Source {
    /**
     * Pour la sérialisation de l'objet
     */
    private static final long serialVersionUID = 1L;

    private String title = ReferenceSource.REVE.label + ", Claude Dupont\n";

    /**
     * The template holds a %1 marker and is handed to request.setUrl unchanged.
     */
    private String urlTemplate = "http://claude-dupont.example/%1/";

    private BlockParser headingParser = new BlockParser(new String[] {
            "<h1"
    }, new String[] {
            "<div class=\"post-sidebar"
    });

    private Filter paragraphParser = new Filter(new String[] {
            "<p>", "#*<p>"
    });

    /**
     * Créer une instance de cette classe.
     */
    public ReveSource() {
        sourceInfo.code = ReferenceSource.REVE.code;
        sourceInfo.label = title;
        request.setUrl(urlTemplate);

        htmlParams.starts = headingParser.getStarts();
        htmlParams.ends = headingParser.getEnds();
        includeFilter.patterns = paragraphParser.patterns;
    }

    /**
     * @see AbstractSource#noResultsMessage()
     */
    @Override
    protected final String noResultsMessage() {
        // French text returned in place of the base class message when a lookup finds nothing.
        return "Rien n'a été trouvé, essayez avec un autre mot";
    }

    /**
     * @see AbstractSource#isPaged()
     */
    @Override
    public final boolean isPaged() {
        return true;
    }
}
