package unnamed;

/**
 * Chaînes Youtube, a tree: its pairs are the channels (user name, label). Without argument the
 * channels are listed, each opening its videos; with a channel's user name, its videos, each a
 * media link.
 */
public final class YoutubeChannelSource extends ListSource {
    private static final long serialVersionUID = 1L;

    public YoutubeChannelSource() {
        sourceInfo.code = PressSource.YOUTUBE_CHANNEL.code;
        sourceInfo.title = PressSource.YOUTUBE_CHANNEL.label;
        request = new Request("http://www.youtube.com/user/%1/videos", "x4", new String[] {"%1"}, 1, null, new String[] {
                "franceinter", "France Inter",
                "arte", "Arte",
                "franceculture", "France Culture",
                "LeMondefr", "Le Monde",
        });
        tagFilter = new TagFilter(new String[] {"<a "}, new String[] {"</a>"}, new String[] {"/watch?v="}, null, new String[] {"/watch?v="});
    }

    @Override
    public final void setArguments(String[] args) throws SourceException {
        // Without a channel nothing is fetched.
        if (args.length == 0)
            request.setUrl("");
        super.setArguments(args);
    }

    @Override
    public final String normalizeText(String text) {
        if (arguments.length > 0)
            return text;
        return renderPairs(getPairs(), sourceInfo.code, getPairs().size() / 2 + " chaînes");
    }
}
