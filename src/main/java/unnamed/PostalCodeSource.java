/*
 * Configures a postal-code lookup. The constructor writes every setting into the request, filter,
 * marker and source-info objects inherited from AbstractSource. The local ExcludeFilter, Filter,
 * BlockParser and keyword fields only hold the lists that the constructor copies across.
 */
package unnamed;

/**
 * Source de codes postaux, codepostal.com.
 * 
 * 
 */
public final class PostalCodeSource extends AbstractSource {
    private static final long serialVersionUID = 1L;
    /**
     * Passed to request.setKey exactly as written. Nothing here reads its content.
     */
    private String searchKey = "0x033153715D6486F012340D6482A9CCA61B2C527584A185EC0A2A0E7488A6D9EC03EB5F6993";
    private ExcludeFilter links = new ExcludeFilter(new String[] { "<a ", "</a>" });
    private Filter cellMarkers = new Filter(new String[] { "<td", " <td", "Site web", "" });
    private String[] keywords = new String[] { "mots_cles" };
    private BlockParser tableRange = new BlockParser(new String[] { "<table" }, new String[] { "</table>" });

    /**
     * Crée une source de code postal codepostal.com.
     */
    public PostalCodeSource() {
        this.request.setKey(searchKey);
        this.request.setRequestType("x3");
        this.request.setParams(keywords);
        this.excludeFilter.setExcludes(links.getExcludes());
        this.includeFilter.setMarkers(cellMarkers.getMarkers());
        this.htmlParams.setStartTags(tableRange.getStartTags());
        this.htmlParams.setEndTags(tableRange.getEndTags());
        this.request.setEncoding("iso_8859_1");
        // Code and label both come from PostalOption.CODEPOSTAL. The title ends with a newline.
        this.sourceInfo.setCode(PostalOption.CODEPOSTAL.code);
        this.sourceInfo.setTitle(PostalOption.CODEPOSTAL.label + ", codepostal.com\n");
    }

    /**
     * Retourne toujours vrai.
     */
    @Override
    public final boolean isDebug() {
        return true;
    }
}
