/*
 * Passes its constructor arguments straight to TagFilter and adds getStarts, getEnds and
 * getPrefixes, which return TagFilter's start tags, end tags and media extensions.
 */
package unnamed;

import java.util.List;

/**
 * A TagFilter under the names of the HTML sources.
 */
public class LinkFilter extends TagFilter {
	private static final long serialVersionUID = 1L;

	public LinkFilter(String[] starts, String[] ends) {
		super(starts, ends);
	}

	public LinkFilter(String[] starts, String[] ends, String[] required, String[] excluded, String[] media) {
		super(starts, ends, required, excluded, media);
	}

	public List getStarts() { return getStartTags(); }
	public List getEnds() { return getEndTags(); }
	public List getPrefixes() { return getMediaExtensions(); }
}
