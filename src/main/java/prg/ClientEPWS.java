/*
 * Standalone test client that fetches one HTTPS feed and prints the response status and body to
 * standard output. withSslScheme adds a TLS https scheme on port 443 to an existing client's
 * connection manager and returns a new client sharing that manager and its parameters. main builds
 * such a client, sets scoped credentials, executes a GET and prints the body line by line,
 * releasing the connection in finally.
 */
package prg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.net.ssl.SSLContext;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class ClientEPWS {

	private static HttpClient withSslScheme(HttpClient base) 
	{
		  try 
		  {
		    SSLContext ctx = SSLContext.getInstance("TLS");
		    // default trust managers
		    ctx.init(null, null, null);
		    SSLSocketFactory ssf = new SSLSocketFactory(ctx);
		    // Hostname checks use the browser-compatible verifier rather than the strict one.
		    ssf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
		    ClientConnectionManager ccm = base.getConnectionManager();
		    SchemeRegistry sr = ccm.getSchemeRegistry();
		    sr.register(new Scheme("https", ssf, 443));
		    return new DefaultHttpClient(ccm, base.getParams());
		  } 
		  catch (Exception ex) 
		  {
		    // Any failure while building the context yields null instead of an exception.
		    return null;
		  }
	}

	private String url = "https://rss.handicap.fr/handicap-rss.php";
	private String user = "";
	private int port = 8080;

	public static void main(String[] args) 
	{
		ClientEPWS c = new ClientEPWS();
		final String finalUrl = c.url;

		DefaultHttpClient client = (DefaultHttpClient) ClientEPWS.withSslScheme(new DefaultHttpClient());
		
		// create http get
		HttpGet httpget = new HttpGet(finalUrl);

		try 
		{
			// The credentials apply only to the host named by the user field, on the port field's
			// value 8080.
			client.getCredentialsProvider().setCredentials(
					new AuthScope(c.user, c.port),
					new UsernamePasswordCredentials("", ""));

			// execute request and process response
			HttpResponse response = client.execute(httpget);

			System.out.println("Executing request : " + response.getStatusLine());
			HttpEntity resEntity = response.getEntity();

			// print the contents of the entity line by line
			InputStream inputStream = resEntity.getContent();
			// No charset is given, so the body is decoded with the platform default charset.
			InputStreamReader streamReader = new InputStreamReader(inputStream);
			BufferedReader buffread = new BufferedReader(streamReader);
			String tampon;
			while ((tampon = buffread.readLine()) != null)
			{
				System.out.println(tampon);
			}

			inputStream.close();
			streamReader.close();
			buffread.close();
			// consume reads out whatever remains of the entity so the connection can be reused;
			// releaseConnection in finally runs even after an IOException.
			EntityUtils.consume(resEntity);

		} 
		catch (ClientProtocolException e) 
		{
			e.printStackTrace();
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		} 
		finally 
		{
			// close connection
			httpget.releaseConnection();
		}
	}
}
