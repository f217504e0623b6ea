package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * How links are extracted with TagParser: start and end tags of an item, href patterns of which
 * one is required, href patterns that exclude an item, media patterns, and a few flags. Each list
 * is written under several names; the getters return the one that is set.
 */
public class TagFilter implements Serializable {
	private static final long serialVersionUID = 1L;

	public List startTags, starts, endTags, ends, includes, excludes, excludedPatterns, prefixes;
	public List keywords;
	public boolean fullHtml, useFullHtml, cleanLinks;
	public int minSize;

	public TagFilter() {
		this(null, null, null, null, null);
	}

	public TagFilter(String[] starts, String[] ends) {
		this(starts, ends, null, null, null);
	}

	public TagFilter(String[] starts, String[] ends, String[] required, String[] excluded) {
		this(starts, ends, required, excluded, null);
	}

	public TagFilter(String[] starts, String[] ends, String[] required, String[] excluded, String[] media) {
		startTags = this.starts = Request.list(starts);
		endTags = this.ends = Request.list(ends);
		includes = Request.list(required);
		excludes = excludedPatterns = Request.list(excluded);
		prefixes = Request.list(media);
		keywords = Request.list(null);
	}

	static List either(List a, List b) { return a.isEmpty() ? b : a; }

	public List<String> getStartTags() { return either(startTags, starts); }
	public List<String> getEndTags() { return either(endTags, ends); }
	public List getIncludes() { return includes; }
	public List getExcludes() { return either(excludes, excludedPatterns); }
	public List getMediaExtensions() { return prefixes; }
	public List getPathFilters() { return getIncludes(); }
	public List getSkipWords() { return getExcludes(); }
	public List getDates() { return getMediaExtensions(); }
	public List getStartMarkers() { return getStartTags(); }
	public List getEndMarkers() { return getEndTags(); }
	public List getRequiredPatterns() { return getIncludes(); }
	public List getExcludedPatterns() { return getExcludes(); }
}
