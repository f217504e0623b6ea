package unnamed;

import java.io.Serializable;

/**
 * One link found by TagParser: its href, its link text, the longer title (title attribute,
 * heading or alt text, may be null), the HTML block and whether it is a media link.
 */
public class ArticleItem implements Serializable {
	private static final long serialVersionUID = 1L;

	public String href, url, header;
	public String title, text;
	public String longTitle, altTitle;
	public boolean media;

	public ArticleItem(String href, String longTitle, String title, String block, boolean media) {
		this.href = url = header = href;
		this.title = text = title;
		this.longTitle = altTitle = longTitle;
		this.media = media;
	}

	/** "v" for a media link, which the list shows as a direct link. */
	public String getType() { return media ? "v" : ""; }
	public String getDescription() { return getType(); }
}
