package unnamed;

/**
 * One item of a JSON answer: its title, its link, its album and an extra text (the artist).
 */
public final class JsonItem {

	public String title;
	public String url;
	public String album;
	public String extra;

	public JsonItem(String title, String url, String album, String extra) {
		this.title = title;
		this.url = url;
		this.album = album;
		this.extra = extra;
	}
}
