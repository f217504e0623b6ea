package unnamed;

/**
 * A feed page: without argument, the list of its feeds; with a feed's address, the items of that
 * feed, read by its loader, each opening the detail source.
 */
public class RssSource extends HtmlSource {
	private static final long serialVersionUID = 1L;

	public FeedLoader loader;

	@Override
	public String normalizeText(String page) {
		if (arguments.length == 0)
			return renderPairs(getPairs(), sourceInfo.getCode(), sourceInfo.getName());
		fetched = true;
		return renderPairs(loader.load(arguments[0], request.getCharset()), sourceInfo.getDescription(), sourceInfo.getName());
	}
}
