package unnamed;

/**
 * One item of a feed. RssParser hands over the raw blocks, such as "<title>…</title>" or
 * "<enclosure url=\"…\" />": the texts are kept without their tags and the enclosure by its url.
 */
public final class FeedEntry {

	public String title;
	public String description;
	public String date;
	public String url;
	public String enclosure;

	FeedEntry(String title, String enclosure, String description, String date, String link, CacheStore cache) {
		this(title, description, date, link, cache);
		this.enclosure = TagParser.getAttribute(enclosure, "url");
	}

	FeedEntry(String title, String description, String date, String link, boolean media, CacheStore cache, String sourceName) {
		this(title, description, date, link, cache);
	}

	FeedEntry(String title, String description, String date, String link, CacheStore cache) {
		this.title = text(title);
		this.description = text(description);
		this.date = text(date);
		this.url = text(link);
	}

	private static String text(String block) {
		return TagStripper.strip(block, new String[] { "<", ">" }).trim();
	}
}
