package unnamed;

import java.util.List;

/**
 * A TagFilter under the names of the medicine and book sources.
 */
public class Filter2 extends TagFilter {
	private static final long serialVersionUID = 1L;

	public Filter2() {
		super();
	}

	public Filter2(String[] starts, String[] ends) {
		super(starts, ends);
	}

	public Filter2(String[] starts, String[] ends, String[] required, String[] excluded) {
		super(starts, ends, required, excluded);
	}

	public Filter2(String[] starts, String[] ends, String[] required, String[] excluded, String[] media) {
		super(starts, ends, required, excluded, media);
	}

	public List getStartMarkers() { return getStartTags(); }
	public List getEndMarkers() { return getEndTags(); }
	public List getRequiredPatterns() { return getIncludes(); }
	public List getExcludedPatterns() { return getExcludes(); }
}
