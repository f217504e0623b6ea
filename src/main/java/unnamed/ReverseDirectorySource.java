package unnamed;

/**
 * Annuaire inversé (code "ai"): who has the telephone number, on the Pages Jaunes result page.
 */
public final class ReverseDirectorySource extends PjSource {
    private static final long serialVersionUID = 1L;

    public ReverseDirectorySource() {
        sourceInfo.code = "ai";
        sourceInfo.title = "Annuaire inversé\n";
        request = new Request("http://www.pagesjaunes.fr/annuaireinverse/recherche?quoiqui=%1", "x4", new String[] {"%1"}, 1);
    }
}
