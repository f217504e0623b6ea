package unnamed;

/**
 * Replacement pairs, as the HTML sources name them.
 */
public class ReplaceFilter extends Filter {
	private static final long serialVersionUID = 1L;

	public ReplaceFilter(String[] pairs) {
		super(pairs);
	}
}
