/*
 * Configures a HexKeyItem subclass whose only change to the base setup is a hex-coded url.
 */
package unnamed;

import java.io.Serializable;

public final class HexKeyItemB extends HexKeyItem implements Serializable {

	private static final long serialVersionUID = 1L;

	public HexKeyItemB() {
		super();
		super.sourceInfo.url= "0x1B20416780";
	}
}
