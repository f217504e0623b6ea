package unnamed;

/**
 * Recherche d'un particulier dans le 118218 (nom, où): one result a line, name, address and
 * telephone number.
 */
public class Par118218Source extends AbstractSource {
    private static final long serialVersionUID = 1L;

    public Par118218Source() {
        sourceInfo.code = "par118218";
        sourceInfo.title = "118218, particuliers\n";
        request = new Request("http://www.118218.fr/annuaire/particuliers?qui=%1&ou=%2", "x4", new String[] {"%1", "%2"}, 2);
        htmlParams = new BlockParser(new String[] {"<div class=\"resultats\""}, new String[] {"<div class=\"pagination\""});
    }
}
