package unnamed;

/**
 * Recherche d'un professionnel dans le 118218 (qui quoi, où): the 118218 result page.
 */
public final class Pro118218Source extends Par118218Source {
    private static final long serialVersionUID = 1L;

    public Pro118218Source() {
        sourceInfo.code = "pro118218";
        sourceInfo.title = "118218, professionnels\n";
        request.setUrl("http://www.118218.fr/annuaire/professionnels?qui=%1&ou=%2");
    }
}
