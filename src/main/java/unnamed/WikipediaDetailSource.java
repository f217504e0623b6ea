package unnamed;

/**
 * Article Wikipédia at the address given as argument: from its title to the page footer, without
 * the edit links and the reference calls.
 */
public class WikipediaDetailSource extends AbstractSource {
    private static final long serialVersionUID = 1L;

    public WikipediaDetailSource() {
        sourceInfo.code = ReferenceSource.WIKIPEDIA_DETAIL.code;
        sourceInfo.title = ReferenceSource.WIKIPEDIA_DETAIL.label + "\n";
        request.setUrl("%1");
        htmlParams = new BlockParser(new String[] {"<h1"}, new String[] {"<div class=\"printfooter\""});
        excludeFilter = new ExcludeFilter(new String[] {"<span class=\"mw-editsection\"", "</span></span>", "<sup", "</sup>"});
    }
}
