package unnamed;

/**
 * Regions to remove, as the HTML sources name them.
 */
public class ItemFilter extends ExcludeFilter {
	private static final long serialVersionUID = 1L;

	public ItemFilter(String[] pairs) {
		super(pairs);
	}
}
