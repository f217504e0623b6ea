/*
 * Collects link entries in four parallel lists and renders them either as a plain-text block
 * (format "a") or as HTML through HtmlRenderer. Each add method appends exactly one value to every
 * list, so index i refers to the same entry in all four. Labels and urls lose anything between "<"
 * and ">" when added. render walks the entries in insertion order and reads header, format and
 * renderer, so these must be set before it runs; the HTML path calls renderer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


public final class LinkListBuilder {

	String header = "";

	String format = "a";

	private List labels = new ArrayList();

	private List urls = new ArrayList();

	private List extras = new ArrayList();

	private List descriptions = new ArrayList();

	HtmlRenderer renderer;

	private List delimiters = Arrays.asList("<", ">");

	private Crypto urlEncoder = new Crypto();

	/**
	 * replacements is read as open/close pairs taken two at a time, so it must hold an even number
	 * of strings.
	 */
	private String removeDelimitedSections(String text, List replacements) {

		if (replacements.size() == 0)
			return text;

		StringBuffer buffer = new StringBuffer(text);

		for (int i = 0; i < replacements.size(); i += 2) {
			String open = (String) replacements.get(i);
			String close = (String) replacements.get(i + 1);
			buffer = removeSections(buffer, new StringBuffer(open), new StringBuffer(close));
		}

		return buffer.toString();
	}

	/**
	 * Deletes each open...close span, delimiters included, resuming the search at the deletion
	 * point. For example, "a<b>c<d>e" with "<" and ">" becomes "ace". An opener with no closer
	 * after it is left in place.
	 */
	private static StringBuffer removeSections(StringBuffer buffer, StringBuffer open, StringBuffer close) {
		int start = buffer.indexOf(new String(open));
		int end = buffer.indexOf(new String(close), start + open.length());
		while (start != -1 && end != -1) {
			buffer = buffer.delete(start, end + close.length());
			start = buffer.indexOf(new String(open), start);
			end = buffer.indexOf(new String(close), start + open.length());
		}

		return buffer;
	}

	public final void addEntry(String label, String url) {
		urls.add(removeDelimitedSections(url, delimiters));
		labels.add(removeDelimitedSections(label, delimiters));

		extras.add("");
		descriptions.add("");

	}

	public final void addEntryWithType(String label, String url, String type) {
		urls.add(removeDelimitedSections(url, delimiters));
		labels.add(removeDelimitedSections(label, delimiters));

		extras.add(type);
		descriptions.add("");

	}

	public final void addEntryWithTypeAndDescription(String label, String url, String type, String description) {
		urls.add(removeDelimitedSections(url, delimiters));
		labels.add(removeDelimitedSections(label, delimiters));
		extras.add(type);

		descriptions.add(description);

	}

	public final String render(SourceInfo note) {

		StringBuffer buffer = new StringBuffer();
		
		String headerHTML = "";
		String linksHTML = "";
		
		if (format.equals("a")) {
			
			headerHTML = "\n*\n" + header + "\n*\n";
			
		}else {
			headerHTML = HtmlRenderer.heading(header);
		}
		

		String entry = "";

		for (int i = 0; i < urls.size(); i++) {
			String description = (String) descriptions.get(i);

			// An empty description falls back to the note's description, in both output formats.
			if (description.equals("")) {
				description = note.getDescription();
			}

			String label = (String) labels.get(i);

			String url = (String) urls.get(i);

			String type = (String) extras.get(i);

			if (format.equals("a")) {
				// Plain-text form: the label on one line, then description, type and url joined by
				// "$$".
				entry = description + "$$" + type + "$$" + url;
				buffer.append(label + "\n" + entry + "\n");
			} else {


				// A url holding "!!" separators is split into numbered parameters. The first piece
				// stays the base, middle pieces become &p2=, &p3= and so on, and the last piece,
				// with quotes removed, is encoded as the final parameter. For example, "x!!a!!b"
				// gives "x&p2=a&p3=" plus the encoded "b".
				if (!(url.indexOf("!!") == (-1))) {
					String[] param = url.split("!!");
					url = param[0];
					for (int l = 1; l < param.length - 1; l++) {
						url += "&" + "p" + (l + 1) + "=" + param[l];
					}
					String lastParam = param[param.length - 1];
					lastParam = lastParam.replace("\"", "");
					url += "&" + "p" + (param.length) + "=" + urlEncoder.encode(lastParam);

					buffer.append(renderer.link(description, url, label));
					continue;
				}

				// Type "v" entries are written as raw list items that open in a new window. Every
				// other type has its url encoded and goes through the renderer.
				if (type.equals("v")) {
					buffer.append("<li><a href=\"" + url + "\" target=_BLANK>" + label + "</a></li>");
				} else {

					url = urlEncoder.encode(url);

					buffer.append(renderer.link(description, url, label));

				}
			}

		}

		if (format.equals("a")) {
			linksHTML = buffer.append("\n").toString();
		}
		else{
			linksHTML =  HtmlRenderer.list(buffer.toString());
		}

		return headerHTML + linksHTML;
	}

}
