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

	private String replaceDelimiters(String text, List replacements) {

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

	private static StringBuffer removeSections(StringBuffer buffer, StringBuffer open, StringBuffer close) {
		int twbb = buffer.indexOf(new String(open));
		int twbe = buffer.indexOf(new String(close), twbb + open.length());
		while (twbb != -1 && twbe != -1) {
			buffer = buffer.delete(twbb, twbe + close.length());
			twbb = buffer.indexOf(new String(open), twbb);
			twbe = buffer.indexOf(new String(close), twbb + open.length());
		}

		return buffer;
	}

	public final void addEntry(String label, String url) {
		urls.add(replaceDelimiters(url, delimiters));
		labels.add(replaceDelimiters(label, delimiters));

		extras.add("");
		descriptions.add("");

	}

	public final void addEntryWithDescription(String label, String url, String type) {
		urls.add(replaceDelimiters(url, delimiters));
		labels.add(replaceDelimiters(label, delimiters));

		extras.add(type);
		descriptions.add("");

	}

	public final void addEntryWithType(String label, String url, String type, String description) {
		urls.add(replaceDelimiters(url, delimiters));
		labels.add(replaceDelimiters(label, delimiters));
		extras.add(type);

		descriptions.add(description);

	}

	public final String render(SourceInfo note) {

		StringBuffer bufferedBuilder = new StringBuffer();
		
		String headerHTML = "";
		String linksHTML = "";
		
		if (format.equals("a")) {
			
			headerHTML = "\n*\n" + header + "\n*\n";
			
		}else {
			headerHTML = HtmlRenderer.heading(header);
		}
		

		StringBuffer buffer = bufferedBuilder;

		String entry = "";

		for (int i = 0; i < urls.size(); i++) {
			String note2 = (String) descriptions.get(i);

			if (note2.equals("")) {
				note2 = note.getDescription();
			}

			String url = (String) labels.get(i);

			String image = (String) urls.get(i);

			String type = (String) extras.get(i);

			if (format.equals("a")) {
				entry = note2 + "$$" + type + "$$" + image;
				buffer.append(url + "\n" + entry + "\n");
			} else {


				if (!(image.indexOf("!!") == (-1))) {
					String[] param = image.split("!!");
					image = param[0];
					for (int l = 1; l < param.length - 1; l++) {
						image += "&" + "p" + (l + 1) + "=" + param[l];
					}
					String endfuzzer = param[param.length - 1];
					endfuzzer = endfuzzer.replace("\"", "");
					image += "&" + "p" + (param.length) + "=" + urlEncoder.encode(endfuzzer);

					buffer.append(renderer.link(note2, image, url));
					continue;
				}

				if (type.equals("v")) {
					buffer.append("<li><a href=\"" + image + "\" target=_BLANK>" + url + "</a></li>");
				} else {

					image = urlEncoder.encode(image);

					buffer.append(renderer.link(note2, image, url));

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
