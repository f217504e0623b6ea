package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * "Nothing found" pairs (marker, message): when the page holds the marker, the message is the
 * result. Also holds the header text shown above a list and the text of an empty list.
 */
public class DateFilter implements Serializable {
	private static final long serialVersionUID = 1L;

	public List dates, items, messages, noResultsPatterns;
	public String text = "", title = "", message = "", value, content = "", date = "";
	public String fallback = "", emptyMessage = "";

	public DateFilter() {
		this(null);
	}

	public DateFilter(String[] pairs) {
		dates = items = messages = noResultsPatterns = Request.list(pairs);
	}

	public List getMarkers() { return dates; }

	/** The header text, under whichever name it was written. */
	public String getText() { return SourceInfo.first(text, title, message, content, date, value); }
}
