package unnamed;

import java.util.ArrayList;

/**
 * Text out of HTML fragments: tags stripped, table cells, lines.
 */
public final class HtmlText {
	private HtmlText() {
	}

	public static String stripTags(String html, String[] pairs) {
		return TagStripper.strip(html, pairs);
	}

	/**
	 * The text of every cell of a table fragment; item 0 is the text before the first cell, so
	 * the cells start at 1.
	 */
	public static ArrayList<String> parseRows(String html) {
		ArrayList<String> cells = new ArrayList<String>();
		for (String cell : html.split("<td"))
			cells.add(stripTags("<td" + cell, new String[] {"<", ">"}).trim());
		return cells;
	}

	public static ArrayList<String> splitCells(String html) {
		return parseRows(html);
	}

	/** The non-empty text lines of a fragment, each tag ending a line. */
	public static ArrayList<String> splitLines(String html) {
		ArrayList<String> lines = new ArrayList<String>();
		for (String line : html.replaceAll("<[^>]*>", "\n").split("\n"))
			if (line.trim().length() > 0)
				lines.add(line.trim());
		return lines;
	}
}
