package unnamed;

/**
 * The current request's address and page number (null for the first page).
 */
public class ArticleInfo extends Link {
	private static final long serialVersionUID = 1L;

	public String page;
}
