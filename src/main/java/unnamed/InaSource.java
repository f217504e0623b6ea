package unnamed;

/**
 * Recherche dans les archives de l'INA: the videos found, each a media link.
 */
public final class InaSource extends ListSource {
    private static final long serialVersionUID = 1L;

    public InaSource() {
        sourceInfo.code = MediaSource.INA.code;
        sourceInfo.title = MediaSource.INA.label;
        request.setUrl("http://www.ina.fr/recherche/search?search=%1");
        tagFilter = new TagFilter(new String[] {"<a "}, new String[] {"</a>"}, new String[] {"/video/"}, null, new String[] {"/video/"});
    }
}
