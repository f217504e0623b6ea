package unnamed;

/**
 * Définition d'un mot dans le Wiktionnaire, a MediaWiki page read like a Wikipédia article.
 */
public final class WiktionnaireSource extends WikipediaDetailSource {
    private static final long serialVersionUID = 1L;

    public WiktionnaireSource() {
        sourceInfo.code = ReferenceSource.WIKTIONNAIRE.code;
        sourceInfo.title = ReferenceSource.WIKTIONNAIRE.label + "\n";
        request.setUrl("http://fr.wiktionary.org/wiki/%1");
    }
}
