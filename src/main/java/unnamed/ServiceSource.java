package unnamed;

/**
 * A page the program builds itself, with a description.
 */
public class ServiceSource extends HtmlSource {
	private static final long serialVersionUID = 1L;

	public String description;

	public void getDescription() {
	}
}
