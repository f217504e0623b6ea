package unnamed;

/**
 * Dictionnaire WordReference, anglais français: the same page as OxfordSource, the other way.
 */
public final class Oxford0Source extends OxfordSource {
    private static final long serialVersionUID = 1L;

    public Oxford0Source() {
        sourceInfo.code = "oxford0";
        sourceInfo.title = "Dictionnaire WordReference, anglais français\n";
        request.setUrl("http://www.wordreference.com/enfr/%1");
    }
}
