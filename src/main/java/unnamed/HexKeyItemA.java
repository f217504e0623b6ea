/*
 * Configures a HexKeyItem subclass with the same hex-coded url that HexKeyCatalogA sets.
 */
package unnamed;

import java.io.Serializable;

public final class HexKeyItemA extends HexKeyItem implements Serializable  {

	private static final long serialVersionUID = 1L;

	public HexKeyItemA() {
		super();
		super.sourceInfo.url= "0xF90E2E51";
	}
}
