/*
 * Configures a HexKeyItem subclass with the same hex-coded url as HexKeyCatalogC.
 */
package unnamed;

import java.io.Serializable;

public final class HexKeyItemC extends HexKeyItem implements Serializable {

	private static final long serialVersionUID = 1L;

	public HexKeyItemC() {
		super();
		super.sourceInfo.url= "0xF90E2040";
	}
}
