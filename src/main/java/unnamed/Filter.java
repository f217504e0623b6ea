package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * Replacement pairs (search, replacement) applied to the block, each once with String.replace.
 * The optional second list names the section headings: the section marker "##" is placed before each.
 */
public class Filter implements Serializable {
	private static final long serialVersionUID = 1L;

	public List patterns, includes, items, tags, excludedLines, replacements;
	public List headings;

	public Filter() {
		this(null, null);
	}

	public Filter(String[] pairs) {
		this(pairs, null);
	}

	public Filter(String[] pairs, String[] headings) {
		patterns = includes = items = tags = excludedLines = replacements = Request.list(pairs);
		this.headings = Request.list(headings);
		for (Object heading : this.headings)
			patterns.addAll(java.util.Arrays.asList(heading, "##" + heading));
	}

	/** The pairs, under whichever name they were written. */
	public List getMarkers() {
		for (List l : new List[] {patterns, includes, items, tags, excludedLines, replacements})
			if (l != null && !l.isEmpty())
				return l;
		return patterns;
	}

	public void setMarkers(List pairs) { patterns = includes = items = tags = excludedLines = replacements = pairs; }
}
