package unnamed;

/**
 * Recherche d'un professionnel dans les Pages Jaunes (qui quoi, où): one result a line, name,
 * address and telephone number.
 */
public class PjSource extends AbstractSource {
    private static final long serialVersionUID = 1L;

    public PjSource() {
        sourceInfo.code = "pj";
        sourceInfo.title = "Pages Jaunes\n";
        request = new Request("http://www.pagesjaunes.fr/annuaire/chercherlespros?quoiqui=%1&ou=%2", "x4", new String[] {"%1", "%2"}, 2);
        htmlParams = new BlockParser(new String[] {"<ul class=\"bi-list\""}, new String[] {"</ul>"});
    }
}
