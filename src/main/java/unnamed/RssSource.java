package unnamed;

/**
 * A feed page; its loader reads the feeds.
 */
public class RssSource extends HtmlSource {
	private static final long serialVersionUID = 1L;

	public FeedLoader loader;
}
