package unnamed;

/**
 * Recherche d'un particulier dans les Pages Blanches (nom, où): the Pages Jaunes result page.
 */
public final class PbSource extends PjSource {
    private static final long serialVersionUID = 1L;

    public PbSource() {
        sourceInfo.code = "pb";
        sourceInfo.title = "Pages Blanches\n";
        request.setUrl("http://www.pagesjaunes.fr/pagesblanches/recherche?quoiqui=%1&ou=%2");
    }
}
