package unnamed;

/**
 * Removes every region from pairs[2k] through the next pairs[2k+1]; an empty end removes just the
 * start token. With {"<", ">"} it strips the tags.
 */
public final class TagStripper {
	private TagStripper() {
	}

	public static String strip(String text, String[] pairs) {
		StringBuffer buffer = new StringBuffer(text);
		for (int i = 0; i + 1 < pairs.length; i += 2)
			buffer = TextSegment.removeBetween(buffer, pairs[i], pairs[i + 1]);
		return buffer.toString();
	}
}
