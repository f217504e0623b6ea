package unnamed;

/**
 * A Request whose pair list holds feed addresses and titles.
 */
public class RequestConfig extends Request {
	private static final long serialVersionUID = 1L;

	public RequestConfig(String url, String type, String[] params, int count, String charset, String[] pairs) {
		super(url, type, params, count, charset, pairs);
	}

	public java.util.List getFeeds() { return getPairs(); }
}
