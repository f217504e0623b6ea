package unnamed;

/**
 * Recherche de vidéos Dailymotion: the videos found, each a media link.
 */
public final class DailymotionSource extends ListSource {
    private static final long serialVersionUID = 1L;

    public DailymotionSource() {
        sourceInfo.code = MediaSource.DAILYMOTION.code;
        sourceInfo.title = MediaSource.DAILYMOTION.label;
        request.setUrl("http://www.dailymotion.com/fr/relevance/search/%1");
        tagFilter = new TagFilter(new String[] {"<a "}, new String[] {"</a>"}, new String[] {"/video/"}, null, new String[] {"/video/"});
    }
}
