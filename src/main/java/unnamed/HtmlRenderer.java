package unnamed;

/**
 * HTML form of an entry list: heading, list, link.
 */
public final class HtmlRenderer {
	private HtmlRenderer() {
	}

	public static String heading(String text) {
		return "<h2>" + text + "</h2>";
	}

	public static String list(String items) {
		return "<ul>" + items + "</ul>";
	}

	/** A list item whose link opens the source code with the url as its argument. */
	public static String link(String code, String url, String label) {
		return "<li><a href=\"?p0=" + code + "&p1=" + url + "\">" + label + "</a></li>";
	}
}
