package unnamed;

import java.io.Serializable;

/**
 * The address of the current request.
 */
public class Link implements Serializable {
	private static final long serialVersionUID = 1L;

	public String url = "";
}
