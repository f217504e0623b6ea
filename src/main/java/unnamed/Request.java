package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What a source fetches: the address template (its %n placeholders are filled from the arguments
 * in the order of the parameter list), the request type ("x4" GET, "x1", "x2", "x3", "x5", "x7"
 * form POST), the parameter names, the number of arguments, the page encoding and an optional
 * key/label pair list.
 */
public class Request implements Serializable {
	private static final long serialVersionUID = 1L;

	public String url;
	/** The request type; title starts with the same value. */
	public String requestType, title;
	public List params, categories;
	public int paramCount, startIndex;
	public String charset, encoding;
	public List pairs, values, entries, feeds, paramValues;

	public Request(String url, String type, String[] params) {
		this(url, type, params, params == null ? 0 : params.length, null, null);
	}

	public Request(String url, String type, String[] params, int count) {
		this(url, type, params, count, null, null);
	}

	public Request(String url, String type, String[] params, String charset) {
		this(url, type, params, params == null ? 0 : params.length, charset, null);
	}

	public Request(String url, String type, String[] params, int count, String charset) {
		this(url, type, params, count, charset, null);
	}

	public Request(String url, String type, String[] params, int count, String charset, String[] pairs) {
		this.url = url;
		requestType = title = type;
		setParams(params);
		paramCount = startIndex = count;
		this.charset = encoding = charset;
		this.pairs = values = entries = feeds = paramValues = list(pairs);
	}

	static List list(String[] items) {
		return items == null ? new ArrayList() : new ArrayList(Arrays.asList(items));
	}

	public String getUrl() { return url; }
	public String buildUrl() { return url; }
	public void setUrl(String url) { this.url = url; }
	public void setTemplate(String url) { this.url = url; }
	public void setKey(String url) { this.url = url; }
	public String getRequestType() { return requestType; }
	public void setRequestType(String type) { requestType = type; }
	public List getUrlParams() { return params; }
	public void setParams(String[] names) { params = categories = list(names); }
	public void setArguments(String[] names) { setParams(names); }
	public void setEncoding(String charset) { this.charset = encoding = charset; }
	/** The page encoding, whichever of its two names was written. */
	public String getCharset() { return encoding != null ? encoding : charset; }

	/** The key/label pair list, under whichever name it was written. */
	public List getPairs() {
		for (List l : new List[] {pairs, values, entries, feeds, paramValues})
			if (l != null && !l.isEmpty())
				return l;
		return pairs;
	}
	public List getValues() { return getPairs(); }
	public List getEntries() { return getPairs(); }
}
