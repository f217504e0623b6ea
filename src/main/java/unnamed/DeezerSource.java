package unnamed;

/**
 * Recherche Deezer: the JSON answer of the search read by JsonParser, each track and each album
 * a link to the Deezer player.
 */
public final class DeezerSource extends ListSource {
    private static final long serialVersionUID = 1L;

    public DeezerSource() {
        sourceInfo.code = MediaSource.DEEZER.code;
        sourceInfo.title = MediaSource.DEEZER.label;
        request.setUrl("http://api.deezer.com/search?q=%1");
    }

    @Override
    public final String normalizeText(String text) {
        for (Object o : new JsonParser(text).parseTracks().items) {
            JsonItem item = (JsonItem) o;
            // The item's address is the player's query, "?type=t&id=…" for a track.
            addTypedEntry(item.title + ", " + item.extra + ", " + item.album, "http://www.deezer.com/plugins/player" + item.url, "v");
        }
        return render(MediaSource.DEEZER.label);
    }
}
