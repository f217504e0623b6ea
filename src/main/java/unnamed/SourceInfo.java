package unnamed;

import java.io.Serializable;

/**
 * Identity of a source: its own code, its title, its display type (a SourceType ordinal) and the
 * code of the source that opens the entries it lists. Each concept is written under several
 * names by the sources; the getters return the first one that is set.
 */
public class SourceInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	public String code = "", id, key, url, pagePath, sourceId;
	public String title = "", label, header;
	public String type, sourceType, displayMode, typeId;
	public String detailCode, secondaryPath, detailSourceId, detailKey, detailId, detailUrl;
	public String section, extra;

	public SourceInfo(String code, String title) {
		this(code, title, null, null, null);
	}

	public SourceInfo(String code, String title, String type) {
		this(code, title, type, null, null);
	}

	public SourceInfo(String code, String title, String type, String subtype) {
		this(code, title, type, subtype, null);
	}

	public SourceInfo(String code, String title, String type, String subtype, String detailCode) {
		this.code = code;
		this.title = title;
		this.type = type;
		this.detailCode = detailCode;
	}

	static String first(String... values) {
		for (String v : values)
			if (v != null && v.length() > 0)
				return v;
		return "";
	}

	public String getCode() { return first(code, id, key, url, pagePath, sourceId); }
	public String getKey() { return getCode(); }
	public void setCode(String code) { this.code = code; }
	public String getName() { return first(title, label, header); }
	public void setTitle(String title) { this.title = title; }
	public String getType() { return first(sourceType, typeId, displayMode, type); }
	/** The code of the source that opens this source's entries. */
	public String getDescription() { return first(detailCode, secondaryPath, detailSourceId, detailKey, detailId, detailUrl); }
	public void reset() { }
	public void refresh() { }
}
