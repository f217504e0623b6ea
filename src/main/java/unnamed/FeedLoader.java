package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a feed and gives its items as link/title pairs, the layout of a request's feed list.
 */
public class FeedLoader {

	/**
	 * Whether the feed's items carry an enclosure; passed on to RssParser.parseItems.
	 */
	private boolean enclosures;

	public FeedLoader(boolean enclosures) {
		this.enclosures = enclosures;
	}

	/**
	 * Fetches the feed at url, read with the given encoding (null for the default), and returns
	 * its items as alternating link and title.
	 */
	public List load(String url, String charset) {
		ArticleBuilder builder = new ArticleBuilder();
		builder.fetch(url, null, "x4", new ArrayList(1), null, "", charset);
		List pairs = new ArrayList();
		for (Object item : new RssParser(builder.content, url).parseItems(enclosures).entries) {
			pairs.add(((FeedEntry) item).url);
			pairs.add(((FeedEntry) item).title);
		}
		return pairs;
	}
}
