/*
 * Stand-in: a small web server that answers, on this machine, for the web sites the sources read
 * (stubs/hosts maps their host names to 127.0.0.1). It is not part of the program.
 *
 * Run by stubs/start.sh as: java -cp stubs/target StandIn <stubs folder> <key store>
 * - http on port 80, https on port 443 with the key store's certificate (password changeit).
 * - GET and POST are answered alike. The route is taken from <stubs>/routes.txt, read at every
 *   request: one route a line, "<host> <path-prefix> <page file under pages/>"; the host is the
 *   Host header without its port; the longest prefix of the request path (without the query) wins.
 *   A prefix may go on with "?" and the start of the form body (of the query when there is no
 *   body): posted or queried values choose the page.
 *   Lines starting with # are comments. No route: 404 with a short body.
 * - A page file is UTF-8 text. Its first line is the file's stand-in note and is not served when
 *   it starts with "<!--" or "#". In the rest, ${path} is replaced by the decoded request path and
 *   ${name} by the value of the query or form (application/x-www-form-urlencoded body) parameter
 *   name; other ${...} stay as written.
 * - Encoding: a page whose file name contains ".latin1." is served as ISO-8859-1 bytes (and its
 *   parameters are decoded as ISO-8859-1); every other page as UTF-8. The Content-Type follows the
 *   file's extension: .xml, .json, .txt, otherwise text/html, with that charset.
 */
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public class StandIn implements HttpHandler {

	private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{([^}]+)\\}");

	private final File stubs;

	StandIn(File stubs) {
		this.stubs = stubs;
	}

	public static void main(String[] args) throws Exception {
		StandIn handler = new StandIn(new File(args[0]));
		char[] password = "changeit".toCharArray();
		KeyStore keyStore = KeyStore.getInstance("JKS");
		try (InputStream in = new FileInputStream(args[1])) {
			keyStore.load(in, password);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keyStore, password);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);

		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		https.setHttpsConfigurator(new HttpsConfigurator(ssl));
		for (HttpServer server : new HttpServer[] {http, https}) {
			server.createContext("/", handler);
			server.setExecutor(Executors.newCachedThreadPool());
			server.start();
		}
		System.out.println("stand-in listening on 80 and 443");
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		try {
			String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceAll(":.*", "").toLowerCase();
			String path = exchange.getRequestURI().getPath();
			String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.ISO_8859_1);
			String query = exchange.getRequestURI().getRawQuery();
			String page = route(host, path + "?" + (body.isEmpty() && query != null ? query : body));
			System.out.println(exchange.getRequestMethod() + " " + host + exchange.getRequestURI() + " -> " + page);
			if (page == null) {
				send(exchange, 404, "text/plain", "stand-in: no page for " + host + path + "\n", "UTF-8");
				return;
			}
			String charset = page.contains(".latin1.") ? "ISO-8859-1" : "UTF-8";
			Map<String, String> values = new HashMap<>();
			values.put("path", path);
			addParameters(values, exchange.getRequestURI().getRawQuery(), charset);
			addParameters(values, body, charset);

			List<String> lines = Files.readAllLines(new File(stubs, "pages/" + page).toPath(), StandardCharsets.UTF_8);
			if (!lines.isEmpty() && (lines.get(0).startsWith("<!--") || lines.get(0).startsWith("#")))
				lines.remove(0);
			String text = String.join("\n", lines) + "\n";

			Matcher m = PLACEHOLDER.matcher(text);
			StringBuffer out = new StringBuffer();
			while (m.find()) {
				String value = values.get(m.group(1));
				m.appendReplacement(out, Matcher.quoteReplacement(value != null ? value : m.group()));
			}
			m.appendTail(out);
			send(exchange, 200, contentType(page), out.toString(), charset);
		} catch (IOException | RuntimeException e) {
			e.printStackTrace();
			send(exchange, 500, "text/plain", "stand-in: " + e + "\n", "UTF-8");
		}
	}

	/** The page file of the longest route prefix matching host and target (path, "?", form body or query), or null. */
	private String route(String host, String target) throws IOException {
		String page = null;
		int longest = -1;
		for (String line : Files.readAllLines(new File(stubs, "routes.txt").toPath(), StandardCharsets.UTF_8)) {
			String[] f = line.trim().split("\\s+");
			if (f.length < 3 || f[0].startsWith("#"))
				continue;
			if (f[0].equalsIgnoreCase(host) && target.startsWith(f[1]) && f[1].length() > longest) {
				longest = f[1].length();
				page = f[2];
			}
		}
		return page;
	}

	/** Adds the name=value pairs of a query or form body; the first value of a name is kept. */
	private static void addParameters(Map<String, String> values, String encoded, String charset) {
		if (encoded == null || encoded.isEmpty())
			return;
		for (String pair : encoded.split("&")) {
			int eq = pair.indexOf('=');
			String name = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			try {
				name = URLDecoder.decode(name, charset);
				value = URLDecoder.decode(value, charset);
			} catch (IllegalArgumentException | IOException e) {
				// a malformed escape is kept as written
			}
			values.putIfAbsent(name, value);
		}
	}

	private static String contentType(String page) {
		if (page.endsWith(".xml"))
			return "text/xml";
		if (page.endsWith(".json"))
			return "application/json";
		if (page.endsWith(".txt"))
			return "text/plain";
		return "text/html";
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		byte[] chunk = new byte[8192];
		for (int n; (n = in.read(chunk)) > 0;)
			buffer.write(chunk, 0, n);
		return buffer.toByteArray();
	}

	private static void send(HttpExchange exchange, int status, String type, String body, String charset) throws IOException {
		byte[] bytes = body.getBytes(charset);
		exchange.getResponseHeaders().set("Content-Type", type + "; charset=" + charset);
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
