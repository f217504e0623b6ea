package unnamed;

import java.util.List;

/**
 * A feed page: without argument, the list of its feeds; with a feed's address, the items of that
 * feed, read by its loader, each opening the detail source.
 */
public class RssSource extends HtmlSource {
	private static final long serialVersionUID = 1L;

	public FeedLoader loader;

	@Override
	public String normalizeText(String page) {
		List pairs = arguments.length == 0 ? getPairs() : loader.load(arguments[0], request.getCharset());
		for (int i = 0; i + 1 < pairs.size(); i += 2)
			addFullEntry((String) pairs.get(i + 1), (String) pairs.get(i), "",
					arguments.length == 0 ? sourceInfo.getCode() : sourceInfo.getDescription());
		return render(sourceInfo.getName());
	}
}
