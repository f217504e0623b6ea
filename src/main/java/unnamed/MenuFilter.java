package unnamed;

import java.util.List;

/**
 * A TagFilter under the names of the program's own pages.
 */
public class MenuFilter extends TagFilter {
	private static final long serialVersionUID = 1L;

	public List getItems() { return getStartTags(); }
	public List getNames() { return getEndTags(); }
	public List getSizes() { return getIncludes(); }
	public List getLabels() { return getExcludes(); }
}
