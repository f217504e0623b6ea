/*
 * Shows the next-departure details for one RATP bus stop. setArguments appends the stop key to the
 * schedule URL. processPage replaces the title with the page's first cells and saves the line and
 * direction in the cookie state together with args[0]. The page itself is returned unchanged, and
 * decorate adds a reload link in HTML mode.
 */
package unnamed;

public final class RatpBusDetail extends AbstractSource implements Source {
	private static final long serialVersionUID = 1L;
	private String detailsUrl = "http://www.ratp.fr/horaires/fr/ratp/bus/prochains_passages/PP/";
	private String detailsPrefix = Site.BUSRATP_DETAIL.title + "\n";
	private BlockParser detailBlock = new BlockParser(new String[] { "<div class=\"line_details" }, new String[] { "</table>" });
	private ExcludeFilter rowParser = new ExcludeFilter(new String[] { "<th ", "</th>" });
	private Filter cellParser = new Filter(new String[] { "<td>", "<td> " });

	public RatpBusDetail() {
		sourceInfo.id = Site.BUSRATP_DETAIL.id;
		sourceInfo.title = detailsPrefix;
		sourceInfo.type = String.valueOf(SourceType.FLASH.ordinal());
		request.setUrl(detailsUrl);
		includeFilter.tags = cellParser.tags;
		excludeFilter.tags = rowParser.getTags();
		htmlParams.startTags = detailBlock.getStartTags();
		htmlParams.endTags = detailBlock.getEndTags();
	}

	@Override
	public final String processPage(String webPage) {
		String[] args = arguments;


		// the first two cells form the title
		int pos1 = webPage.indexOf("<td>");
		if (pos1 != -1) {
			int pos2 = webPage.indexOf("</td>");
			if (pos2 != -1) {
				// Searching from pos2 + 1 finds the second "</td>", so the title spans two cells, or
				// the only one.
				int pos3 = Math.max(pos2, webPage.indexOf("</td>", pos2 + 1));
				// pos3 leaves out the closing tag of the last cell, so "<td>61</td><td>Gare</td>"
				// gives "<td>61</td><td>Gare", which becomes "61.Gare" after the replacements.
				// With a single cell, the max keeps pos2 and the title is just that cell.
				String data = webPage.substring(pos1, pos3);
				data = data.replace("</td><td>", ".");
				data = data.replace("<td>", "");
				data = data.replace("</td>", "");
				sourceInfo.title = data.trim() + "\n";
			}
		}


		int lineStart = webPage.indexOf("<span>");
		int lineEnd = webPage.indexOf("</span>");
		if ((lineStart != -1) && (lineEnd != -1)) {
			// 6 and 12 are the lengths of "<span>" and "Direction : ", so only the text after each
			// label is kept. The direction search starts after the line's "</span>", and nothing
			// is saved if either part is missing.
			String ligne = webPage.substring(lineStart + 6, lineEnd);
			int directionStart = webPage.indexOf("Direction : ", lineEnd);
			int directionEnd = webPage.indexOf("</span>", directionStart);
			if ((directionStart != -1) && (directionEnd != -1)) {
				String direction = webPage.substring(directionStart + 12, directionEnd);
				// args[0] is read from the stored arguments, so at least one argument must have
				// been set before this runs.
				cookieState.save(Site.BUSRATP_DETAIL.id, ligne + ", " + direction, args[0]);
			}
		}

		return webPage;
	}

	@Override
	public final void setArguments(String[] args) throws SourceException {
		if (args.length > 0) {
			// The key is appended with no separator, so "B61/42/A" gives .../PP/B61/42/A. With no
			// arguments, the URL keeps whatever was last set.
			request.setUrl(detailsUrl + args[0]);
		}
		super.setArguments(args);
	}

	@Override
	public final boolean isDebug() {
		return true;
	}

	@Override
	protected final String decorate(String content) {
		String data = content;
		if (isHtmlMode()) {
			data += "<p><a href=\"javascript:window.location.reload()\">Rafraîchir la page</a></p>";
		}
		return data;
	}
}
