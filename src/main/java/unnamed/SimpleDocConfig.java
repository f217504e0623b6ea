/*
 * Keeps SimpleConfig's defaults and, once super() has run, overwrites only the source info id with
 * a fixed value.
 */
package unnamed;

import java.io.Serializable;

public final class SimpleDocConfig extends SimpleConfig implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	public SimpleDocConfig() {
		
		// Call superclass constructor
		super();
		
		// SourceInfo parameters
		sourceInfo.id = "0x3D427588ABD9";
		
	}

}
