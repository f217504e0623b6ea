/*
 * Configures an RSS source with two feeds, each given as a URL followed by its title, and a
 * FeedLoader built with true. The request's URL, feed list and encoding are all copied from one
 * RequestConfig. The detail source id is the leisure code with d appended.
 */
package unnamed;

/**
 * Marmiton RSS feeds.
 */
public final class MarmitonRssSource extends RssSource {

	private static final long serialVersionUID = 1L;
	private FeedLoader feedLoader;
	private RequestConfig feedSource;

	public MarmitonRssSource() {
		this.feedLoader = new FeedLoader(true);
		this.feedSource = new RequestConfig(
				"", "x9",
				null, 0, null, new String[] {
						"http://www.marmiton.org/rss/recettes-nouveautes.aspx",
						"Les dernières recettes publiées",
						"http://www.marmiton.org/rss/recettes-menu-semaine.aspx",
						"Le menu de la semaine"
				});

		this.request.setUrl(this.feedSource.getUrl());
		this.request.feeds = this.feedSource.getFeeds();
		this.request.encoding = this.feedSource.encoding;

		this.info.detailSourceId = LeisureSource.MARMITON.code + "d";
		this.info.sourceId = PressSource.MARMITON.code;
		this.loader = this.feedLoader;
	}

	@Override
	public final boolean isEnabled() {
		return true;
	}
}
