package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * Pairs (open, close): every region from open through close is removed; an empty close removes
 * just open.
 */
public class ExcludeFilter implements Serializable {
	private static final long serialVersionUID = 1L;

	public List excludes, patterns, tags, items;

	public ExcludeFilter() {
		this(null);
	}

	public ExcludeFilter(String[] pairs) {
		excludes = patterns = tags = items = Request.list(pairs);
	}

	/** The pairs, under whichever name they were written. */
	public List getExcludes() {
		for (List l : new List[] {excludes, patterns, tags, items})
			if (l != null && !l.isEmpty())
				return l;
		return excludes;
	}

	public List getPatterns() { return getExcludes(); }
	public List getHeaderLines() { return getExcludes(); }
	public List getItems() { return getExcludes(); }
	public List getTags() { return getExcludes(); }
	public List getLinks() { return getExcludes(); }
	public void setExcludes(List pairs) { excludes = patterns = tags = items = pairs; }
	public void setPatterns(List pairs) { setExcludes(pairs); }
	public void setItems(List pairs) { setExcludes(pairs); }
}
