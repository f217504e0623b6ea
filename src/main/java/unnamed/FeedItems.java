package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries RssParser reads from a feed, in feed order.
 */
public final class FeedItems {

	public List entries = new ArrayList();

	public void add(FeedEntry entry) {
		entries.add(entry);
	}
}
