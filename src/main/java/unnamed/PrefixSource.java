package unnamed;

/**
 * France Télévisions en rattrapage (code SourceConstants.prefix), a tree: its pairs are the
 * replay channels (key, label). Without argument the channels are listed, each opening its
 * replays; with a channel's key, its videos, each a media link. YoutubeChannelSource is the same
 * tree for other channels.
 */
public class PrefixSource extends ListSource {
    private static final long serialVersionUID = 1L;

    public PrefixSource() {
        this(SourceConstants.prefix, "France Télévisions en rattrapage", new Request("http://pluzz.francetv.fr/%1", "x4", new String[] {"%1"}, 1, null, new String[] {
                "france2", "France 2",
                "france3", "France 3",
                "france4", "France 4",
                "france5", "France 5",
                "franceo", "France Ô",
        }), "/videos/");
    }

    /** The tree of the channels of request's pairs, whose videos are the links holding videoPath. */
    PrefixSource(String code, String title, Request request, String videoPath) {
        sourceInfo.code = code;
        sourceInfo.title = title;
        this.request = request;
        tagFilter = new TagFilter(new String[] {"<a "}, new String[] {"</a>"}, new String[] {videoPath}, null, new String[] {videoPath});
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
