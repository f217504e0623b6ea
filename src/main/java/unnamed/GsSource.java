package unnamed;

/**
 * Recherche Google: the result titles, each opening its page (gsd).
 */
public final class GsSource extends ListSource {
    private static final long serialVersionUID = 1L;

    public GsSource() {
        sourceInfo.code = "gs";
        sourceInfo.detailCode = "gsd";
        sourceInfo.title = "Google";
        request.setUrl("http://www.google.fr/search?q=%1");
        tagFilter = new TagFilter(new String[] {"<h3"}, new String[] {"</h3>"});
    }
}
