/*
 * Lists the stops of one RTM line in both directions. setArguments normalises the line code and
 * writes it back as the argument. processPage finds the two destination names, walks every
 * <option> block, assigns each stop to the current direction and renders the entries under a
 * "Ligne" heading. Any missing marker leads to errorResult, which clears the saved entry and the
 * list and returns the "error.rtm" message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class RtmBusLine extends ListSource implements Source {
	private static final long serialVersionUID = 1L;
	private String urlTemplate = "http://www.rtm.fr/horaires-en-temps-reel-1?ln=%1";
	private String[] urlParams = new String[] { "%1" };
	private String lineCode = "";
	private BlockParser lineBlock = new BlockParser(new String[] { "<h3>" }, new String[] { "#</select>" });

	public RtmBusLine() {
		sourceInfo.id = Site.BUSRTM.id;
		sourceInfo.detailId = Site.BUSRTM_DETAIL.id;
		sourceInfo.title = Site.BUSRTM.title;
		sourceInfo.type = String.valueOf(SourceType.LIST_CUSTOM.ordinal());
		request.setUrl(urlTemplate);
		request.setParams(urlParams);
		htmlParams.startTags = lineBlock.getStartTags();
		htmlParams.endTags = lineBlock.getEndTags();
	}

	@Override
	public final void setArguments(String[] args) throws SourceException {
		if (args.length == 1) {
			// For example, " 21a " becomes "21A", and the caller's array is changed in place.
			lineCode = args[0].toUpperCase().trim();
			args[0] = lineCode;
		}
		super.setArguments(args);
	}

	private String errorResult() {
		cookieState.savedEntry = null;
		resultList.content = "";
		return formatError("error.rtm");
	}

	@Override
	public final String processPage(String webPage) {

		int posTitle1 = webPage.indexOf("<strong>");
		if (posTitle1 == -1) {
			return errorResult();
		}
		posTitle1 += "<strong>".length();
		int posTitle2 = webPage.indexOf("</strong>", posTitle1);
		if (posTitle2 == -1) {
			return errorResult();
		}
		// The "</strong>" position only anchors the search. The first "Destination >" label after
		// it gives direction A, and the next one after its "</option>" gives direction B.
		int posA = webPage.indexOf("Destination >", posTitle2);
		if (posA == -1) {
			return errorResult();
		}
		posA += "Destination >".length();
		int posA2 = webPage.indexOf("</option>", posA);
		if (posA2 == -1) {
			return errorResult();
		}
		String directionA = webPage.substring(posA, posA2).trim();

		int posBstart = webPage.indexOf("Destination >", posA2);
		if (posBstart == -1) {
			return errorResult();
		}
		posBstart += "Destination >".length();
		int posB = webPage.indexOf("</option>", posBstart);
		if (posB == -1) {
			return errorResult();
		}
		String directionB = webPage.substring(posBstart, posB).trim();


		TagParser tagParser = new TagParser(webPage);
		tagParser.addStartTag("<option");
		tagParser.addEndTag("</option>");
		tagParser.keepEndTag = true;
		ArrayList tags = tagParser.findTagBlocks();
		List filterTags = Arrays.asList(new String[] { "<", ">" });
		resultList.content = "";

		// At least three <option> blocks are required, otherwise the page counts as an error.
		if (tags.size() <= 2) {
			return errorResult();
		}

		// The first "#" separator is passed over and any later one switches to direction B. So
		// options "#", s1, s2, "#", s3 give s1 and s2 toward A and s3 toward B.
		String currentDirection = directionA;
		boolean firstOption = true;
		for (int i = 0; i < tags.size(); i++) {
			String item = (String) tags.get(i);
			String value = TagParser.getAttribute(item, "value");
			// Spaces in the option value become "+", so "12 A" is keyed "12+A".
			String stopKey = value.replace(" ", "+");
			// "#" options separate the stops of the two directions
			if (stopKey.equals("#")) {
				if (firstOption) {
					firstOption = false;
				} else {
					currentDirection = directionB;
				}
				continue;
			}
			String title = applyReplacementPairs(item, filterTags);
			addEntry(title + ", vers " + currentDirection, stopKey);
		}
		return render("Ligne " + lineCode + " " + directionA + " - " + directionB);
	}

	@Override
	public final boolean isDebug() {
		return true;
	}
}
