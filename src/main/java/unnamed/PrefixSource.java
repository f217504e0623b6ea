package unnamed;

/**
 * France Télévisions en rattrapage (code SourceConstants.prefix), a tree: its pairs are the
 * replay channels (key, label). Without argument the channels are listed, each opening its
 * replays; with a channel's key, its videos, each a media link.
 */
public final class PrefixSource extends ListSource {
    private static final long serialVersionUID = 1L;

    public PrefixSource() {
        sourceInfo.code = SourceConstants.prefix;
        sourceInfo.title = "France Télévisions en rattrapage";
        request = new Request("http://pluzz.francetv.fr/%1", "x4", new String[] {"%1"}, 1, null, new String[] {
                "france2", "France 2",
                "france3", "France 3",
                "france4", "France 4",
                "france5", "France 5",
                "franceo", "France Ô",
        });
        tagFilter = new TagFilter(new String[] {"<a "}, new String[] {"</a>"}, new String[] {"/videos/"}, null, new String[] {"/videos/"});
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
