package unnamed;

/**
 * A book detail page; its arguments go through handleArgs.
 */
public class BaseBookSource extends AbstractSource {
	private static final long serialVersionUID = 1L;

	@Override
	public void setArguments(String[] args) throws SourceException {
		handleArgs(args);
	}

	public void handleArgs(String[] args) throws SourceException {
		super.setArguments(args);
	}
}
