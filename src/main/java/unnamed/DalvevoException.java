package unnamed;

/**
 * Thrown when the command line names no source, or a source that does not exist.
 */
public class DalvevoException extends Exception {
	private static final long serialVersionUID = 1L;

	public DalvevoException(String message) {
		super(message);
	}
}
