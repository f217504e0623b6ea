package unnamed;

import java.util.List;

/**
 * The items of a menu tree entry, as one flat list of pairs: each key is followed by its label.
 * The feed has a single channel, itself.
 */
public final class Feed {

	private final List pairs;

	public Feed(final List pairs) {
		this.pairs = pairs;
	}

	public Feed getChannel() {
		return this;
	}

	public List toList() {
		return pairs;
	}
}
