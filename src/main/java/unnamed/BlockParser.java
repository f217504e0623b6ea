package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * The block of a page to keep: it starts at the start markers, searched one after the other, and
 * ends at the first of the end markers found. A marker written with a leading "!" may be missing;
 * found, it begins the block. A leading "#" is not part of the marker.
 */
public class BlockParser implements Serializable {
	private static final long serialVersionUID = 1L;

	public List starts, startTags, ends, endTags;

	public BlockParser() {
		this(null, null);
	}

	public BlockParser(String[] starts, String[] ends) {
		this.starts = startTags = Request.list(starts);
		this.ends = endTags = Request.list(ends);
	}

	public List getStartTags() { return startTags.isEmpty() ? starts : startTags; }
	public List getStarts() { return getStartTags(); }
	public List getEndTags() { return endTags.isEmpty() ? ends : endTags; }
	public List getEnds() { return getEndTags(); }
	public void setStartTags(List tags) { starts = startTags = tags; }
	public void setEndTags(List tags) { ends = endTags = tags; }

	/** The block of page between the markers; "" when a start marker that must be there is not. */
	public String cut(String page) {
		int from = -1, begin = -1;
		for (Object o : getStartTags()) {
			String marker = (String) o;
			boolean optional = marker.startsWith("!");
			int at = page.indexOf(strip(marker), from + 1);
			if (at != -1) {
				from = at;
				if (optional && begin == -1)
					begin = at;
			} else if (!optional)
				return "";
		}
		from = Math.max(from, 0);
		int end = page.length();
		for (Object o : getEndTags()) {
			int at = page.indexOf(strip((String) o), from + 1);
			if (at != -1 && at < end)
				end = at;
		}
		return page.substring(begin != -1 ? begin : from, end);
	}

	private static String strip(String marker) {
		return marker.startsWith("!") || marker.startsWith("#") ? marker.substring(1) : marker;
	}
}
