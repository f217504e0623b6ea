/*
 * Matches the superclass configuration except that the source info id is set to its own fixed
 * value after super() returns.
 */
package unnamed;

import java.io.Serializable;

public final class SimpleIDocConfig extends SimpleConfig implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	public SimpleIDocConfig() {
		
		// Call superclass constructor
		super();
		
		// SourceInfo parameters
		sourceInfo.id = "0x1B20556780";
		
	}

}
