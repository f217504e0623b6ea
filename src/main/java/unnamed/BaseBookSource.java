package unnamed;

/**
 * A book detail page: its address is its argument, which goes through handleArgs.
 */
public class BaseBookSource extends AbstractSource {
	private static final long serialVersionUID = 1L;

	public BaseBookSource() {
		request.setUrl("%1");
	}

	@Override
	public void setArguments(String[] args) throws SourceException {
		handleArgs(args);
	}

	public void handleArgs(String[] args) throws SourceException {
		super.setArguments(args);
	}
}
