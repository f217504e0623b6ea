package unnamed;

/**
 * Thrown when a source cannot use its arguments.
 */
public class SourceException extends Exception {
	private static final long serialVersionUID = 1L;

	public SourceException(String message) {
		super(message);
	}
}
