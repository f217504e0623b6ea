package unnamed;

/**
 * Dictionnaire WordReference, français anglais: the table of translations, one a line.
 */
public class OxfordSource extends AbstractSource {
    private static final long serialVersionUID = 1L;

    public OxfordSource() {
        sourceInfo.code = "oxford";
        sourceInfo.title = "Dictionnaire WordReference, français anglais\n";
        request.setUrl("http://www.wordreference.com/fren/%1");
        htmlParams = new BlockParser(new String[] {"<table class='WRD'"}, new String[] {"</table>"});
    }
}
