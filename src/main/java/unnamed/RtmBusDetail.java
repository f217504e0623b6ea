/*
 * Shows real-time details for one RTM bus stop. setArguments appends the stop path to the site's
 * base URL. processPage leaves the page unaltered but extracts the line name and direction and
 * saves them in the cookie state under the RTM line source id, together with args[0].
 */
package unnamed;

public final class RtmBusDetail extends AbstractSource implements Source {
	private static final long serialVersionUID = 1L;
	private String baseUrl = "http://www.rtm.fr";
	private String detailsPrefix = Site.BUSRTM_DETAIL.title + "\n";
	private BlockParser detailBlock = new BlockParser(new String[] { "<h1" }, new String[] { "</table>" });
	private ExcludeFilter headerParser = new ExcludeFilter(new String[] { "<th>", "</th>", "<span", "</span>" });
	private Filter cellParser = new Filter(new String[] { "<td>", "<td> " });

	public RtmBusDetail() {
		sourceInfo.id = Site.BUSRTM_DETAIL.id;
		sourceInfo.title = detailsPrefix;
		sourceInfo.type = String.valueOf(SourceType.FLASH.ordinal());
		request.setUrl(baseUrl);
		includeFilter.tags = cellParser.tags;
		excludeFilter.tags = headerParser.getTags();
		htmlParams.startTags = detailBlock.getStartTags();
		htmlParams.endTags = detailBlock.getEndTags();
	}

	@Override
	public final String processPage(String webPage) {
		String[] args = arguments;



		int pos1 = webPage.indexOf("<strong>");
		if (pos1 == -1) {
			// Without any "<strong>", the page is returned as it is and nothing is saved.
			return webPage;
		}
		// the line name is in the second <strong> block
		// Starting one past the first "<strong>" makes the search find the second one.
		int posTitle1 = webPage.indexOf("<strong>", pos1 + 1);
		int posTitle2 = webPage.indexOf("</strong>", posTitle1);
		if ((posTitle1 != -1) && (posTitle2 != -1)) {
			String line = webPage.substring(posTitle1 + "<strong>".length(), posTitle2);
			String direction = "";
			// The direction is the third cell after the line name. If any of the three searches
			// fails, it stays empty and the saved label ends in ", ".
			int posDir1 = webPage.indexOf("<td>", posTitle2);
			if ((posDir1 != -1)) {
				int posDir2 = webPage.indexOf("<td>", posDir1 + 1);
				if ((posDir2 != -1)) {
					int posDir3 = webPage.indexOf("<td>", posDir2 + 1);
					if ((posDir3 != -1)) {
						int posDir4 = webPage.indexOf("</td>", posDir3);
						if ((posDir4 != -1)) {
							// Adding 5 skips the four characters of "<td>" and one more, such as
							// the space in "<td> ".
							direction = webPage.substring(posDir3 + 5, posDir4);
						}
					}
				}
			}
			cookieState.save(Site.BUSRTM.id, line + ", " + direction, args[0]);
		}

		return webPage;
	}

	@Override
	public final void setArguments(String[] args) throws SourceException {
		if (args.length > 0) {
			// No separator is added, so args[0] must begin with its own "/" path or the host and
			// path run together.
			request.setUrl(baseUrl + args[0]);
		}
		super.setArguments(args);
	}

	@Override
	public final boolean isDebug() {
		return true;
	}
}
