package unnamed;

import java.io.Serializable;

/**
 * Per-run state of a source: one string (title, decoder name, label, tracking code), an enabled
 * flag that allows paging links, and the last entry saved.
 */
public class CookieState implements Serializable {
	private static final long serialVersionUID = 1L;

	public String title, value, entry, savedEntry, trackingCode = "";
	public boolean enabled;

	public CookieState() {
		this(true);
	}

	public CookieState(boolean enabled) {
		this.enabled = enabled;
	}

	public String getTitle() { return title; }
	public String getName() { return title; }
	public String getLabel() { return value; }
	public String getTrackerId() { return trackingCode; }
	public String getDefaultTrackerId() { return ""; }
	public void setDecoderName(String name) { title = name; }
	public boolean isEnabled() { return enabled; }
	public boolean isActive() { return enabled; }

	/** Keeps the argument that opens the entry again (under the source code, with its label). */
	public void save(String code, String label, String value) {
		savedEntry = entry = value;
	}

	public void store(String code, String label, String value) { save(code, label, value); }
}
