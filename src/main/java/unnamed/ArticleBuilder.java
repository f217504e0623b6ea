package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

/**
 * Fetches a page: GET, or a form POST for the request types that post. A failed fetch leaves the
 * result null. Cookies are kept across the fetches of one run.
 */
public class ArticleBuilder {

	private static final List POST_TYPES = Arrays.asList("x1", "x2", "x3", "x5", "x7");

	private static DefaultHttpClient client;

	public Object userAgent = "Mozilla/5.0 (compatible; Dalvevo)";

	public String requestUrl;

	public Crypto encoder = new Crypto();

	public String charset;

	public String result;

	public String content;

	public boolean ready;

	/** GETs requestUrl with the given client and sets result, decoded with charset. */
	public void fetch(HttpClient httpClient, HttpContext context) {
		result = read(httpClient, new HttpGet(requestUrl), context);
	}

	/**
	 * Fetches url: a form POST of params ("name=value" entries, values already encoded) for the
	 * posting types, a GET otherwise. Sets content and result, decoded with pageCharset.
	 */
	public void fetch(String url, Object unused, String type, List params, Object unused2, String unused3, String pageCharset) {
		requestUrl = url;
		charset = pageCharset;
		HttpUriRequest request = new HttpGet(url);
		if (POST_TYPES.contains(type)) {
			HttpPost post = new HttpPost(url);
			StringBuilder form = new StringBuilder();
			for (int i = 0; params != null && i < params.size(); i++)
				form.append(i > 0 ? "&" : "").append(params.get(i));
			post.setEntity(new StringEntity(form.toString(), ContentType.APPLICATION_FORM_URLENCODED));
			request = post;
		}
		content = read(sharedClient(), request, null);
		result = content;
		ready = content != null;
	}

	public void build(String url, Object unused, String type, List params, Object unused2, String unused3, String pageCharset) {
		fetch(url, unused, type, params, unused2, unused3, pageCharset);
	}

	private synchronized DefaultHttpClient sharedClient() {
		if (client == null) {
			client = new DefaultHttpClient();
			client.getParams().setParameter(CoreProtocolPNames.USER_AGENT, userAgent);
		}
		return client;
	}

	private String read(HttpClient httpClient, HttpUriRequest request, HttpContext context) {
		try {
			byte[] body = EntityUtils.toByteArray(httpClient.execute(request, context).getEntity());
			return new String(body, charset == null || charset.length() == 0 ? Charset.forName("UTF-8") : Charset.forName(charset));
		} catch (IOException e) {
			return null;
		}
	}
}
