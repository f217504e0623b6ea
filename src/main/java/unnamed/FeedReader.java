package unnamed;

import java.util.ArrayList;

/**
 * Reads the items of a menu tree entry: the key/label pairs of the source that the entry's code
 * opens. A code that opens no source has no items.
 */
public final class FeedReader {

	public Feed feed;

	public FeedReader(final String[] codes) {
		AbstractArticleSource source = SourceFactory.createSource(codes[0], "");
		feed = new Feed(source == null ? new ArrayList() : source.getPairs());
	}
}
