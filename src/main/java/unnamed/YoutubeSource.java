package unnamed;

/**
 * Recherche de vidéos Youtube: the videos found, each a media link.
 */
public final class YoutubeSource extends ListSource {
    private static final long serialVersionUID = 1L;

    public YoutubeSource() {
        sourceInfo.code = MediaSource.YOUTUBE.code;
        sourceInfo.title = MediaSource.YOUTUBE.label;
        request.setUrl("http://www.youtube.com/results?search_query=%1");
        tagFilter = new TagFilter(new String[] {"<a "}, new String[] {"</a>"}, new String[] {"/watch?v="}, null, new String[] {"/watch?v="});
    }
}
