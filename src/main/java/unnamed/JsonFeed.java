package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The items JsonParser reads from a JSON answer, in the order they were added.
 */
public final class JsonFeed {

	public List items = new ArrayList();

	public void add(JsonItem item) {
		items.add(item);
	}
}
