package unnamed;

/**
 * Synonymes d'un mot, synonymo.fr: the heading and the list of synonyms, one a line.
 */
public final class SynonymeSource extends AbstractSource {
    private static final long serialVersionUID = 1L;

    public SynonymeSource() {
        sourceInfo.code = ReferenceSource.SYNONYME.code;
        sourceInfo.title = ReferenceSource.SYNONYME.label + ", synonymo.fr\n";
        request.setUrl("http://www.synonymo.fr/synonyme/%1");
        htmlParams = new BlockParser(new String[] {"<h1"}, new String[] {"</ul>"});
    }
}
