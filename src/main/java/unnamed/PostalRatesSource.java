package unnamed;

/**
 * Tarifs postaux, laposte.fr.
 */
public final class PostalRatesSource extends AbstractSource {
    private static final long serialVersionUID = 1L;
    private String ratesUrl = "https://www.laposte.fr/tarifs-postaux";
    private BlockParser tableRange = new BlockParser(new String[] { "<main>" }, new String[] { "</main>" });
    /**
     * Each row and each heading starts a line, and each cell gets a space in front.
     */
    private Filter cellMarkers = new Filter(new String[] { "<h2", "#*<h2", "<tr", "#*<tr", "<td", " <td" });

    /**
     * Crée la source des tarifs postaux, sans argument.
     */
    public PostalRatesSource() {
        this.request.setUrl(ratesUrl);
        this.includeFilter.patterns = cellMarkers.patterns;
        this.htmlParams.starts = tableRange.starts;
        this.htmlParams.ends = tableRange.ends;
        this.sourceInfo.code = PostalOption.TARISPOSTAUX.code;
        this.sourceInfo.title = PostalOption.TARISPOSTAUX.label + ", laposte.fr\n";
    }
}
