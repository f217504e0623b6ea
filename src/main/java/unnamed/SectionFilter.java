package unnamed;

/**
 * The block to keep, as the HTML sources name it.
 */
public class SectionFilter extends BlockParser {
	private static final long serialVersionUID = 1L;

	public SectionFilter(String[] starts, String[] ends) {
		super(starts, ends);
	}
}
