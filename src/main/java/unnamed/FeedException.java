/*
 * Checked exception that carries only a message, with no cause attached.
 */
package unnamed;


public final class FeedException extends Exception {
	private static final long serialVersionUID = 1;

	public FeedException(String s) {
		super(s);
	}

}
