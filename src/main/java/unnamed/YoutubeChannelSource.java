package unnamed;

/**
 * Chaînes Youtube, a tree: its pairs are the channels (user name, label). Without argument the
 * channels are listed, each opening its videos; with a channel's user name, its videos, each a
 * media link.
 */
public final class YoutubeChannelSource extends PrefixSource {
    private static final long serialVersionUID = 1L;

    public YoutubeChannelSource() {
        super(PressSource.YOUTUBE_CHANNEL.code, PressSource.YOUTUBE_CHANNEL.label, new Request("http://www.youtube.com/user/%1/videos", "x4", new String[] {"%1"}, 1, null, new String[] {
                "franceinter", "France Inter",
                "arte", "Arte",
                "franceculture", "France Culture",
                "LeMondefr", "Le Monde",
        }), "/watch?v=");
    }
}
