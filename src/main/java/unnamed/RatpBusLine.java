/*
 * Lists the stops of one RATP bus line as selectable entries, two per stop, one for each
 * direction. setArguments records the line number and rewrites the argument into the "B"-prefixed
 * form. processPage reads the two terminus names from the page title, turns every <option> block
 * into entries whose keys combine line, stop value and direction, and renders them under a "Ligne"
 * heading. Parse failures go through errorResult, which also raises the flag that makes decorate
 * add a back link.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class RatpBusLine extends ListSource implements Source {
	private static final long serialVersionUID = 1L;
	private String baseUrl = "http://www.ratp.fr/horaires/fr/ratp/bus";
	private String[] formParams = new String[] { "busLigneServiceForm[line]", "busLigneServiceForm[service]=PP",
			"submit=Valider" };
	private String lineCode = "61";
	private BlockParser lineBlock = new BlockParser(new String[] { "alt=\"Ligne" }, new String[] { "</select>" });
	/**
	 * Set only by errorResult and cleared at the start of each processPage, so the back link
	 * appears only under an error result.
	 */
	private boolean backLinkShown = false;

	public RatpBusLine() {
		sourceInfo.id = Site.BUSRATP.id;
		sourceInfo.detailId = Site.BUSRATP_DETAIL.id;
		sourceInfo.title = Site.BUSRATP.title;
		sourceInfo.type = String.valueOf(SourceType.LIST_CUSTOM.ordinal());
		request.setUrl(baseUrl);
		request.requestType = "x3";
		request.setParams(formParams);
		htmlParams.startTags = lineBlock.getStartTags();
		htmlParams.endTags = lineBlock.getEndTags();
	}

	private String errorResult() {
		backLinkShown = true;
		// Clears the saved entry and the list content so that an error result carries neither.
		cookieState.savedEntry = null;
		resultList.content = "";
		return formatError("error.ratp");
	}

	@Override
	public final String processPage(String webPage) {
		backLinkShown = false;
		int pos = webPage.indexOf("</span>");
		if (pos == -1) {
			return errorResult();
		} else {
			// the title holds both terminus names separated by "/"
			String lineTitle = webPage.substring(0, pos).trim();
			String[] titleArray = lineTitle.split("/");
			if (titleArray.length != 2) {
				return errorResult();
			} else {
				// the block starts inside the image tag: its tail ("61\"><span>") goes
				String titleFrom = titleArray[0].substring(titleArray[0].lastIndexOf('>') + 1).trim();
				String titleTo = titleArray[1].trim();


				TagParser tagParser = new TagParser(webPage);
				tagParser.addStartTag("<option");
				tagParser.addEndTag("</option>");
				tagParser.keepEndTag = true;
				ArrayList tags = tagParser.findTagBlocks();
				List filterTags = Arrays.asList(new String[] { "<", ">" });
				resultList.content = "";
				for (int i = 0; i < tags.size(); i++) {
					String item = (String) tags.get(i);
					String value = TagParser.getAttribute(item, "value");
					// With lineCode "61" and option value "42", the keys are "B61/42/A" and
					// "B61/42/R", and the suffix tells the two directions apart.
					String stopKey = "B" + lineCode + "/" + value;
					String title = applyReplacementPairs(item, filterTags);
					addEntry(title + ", vers " + titleFrom, stopKey + "/A");
					addEntry(title + ", vers " + titleTo, stopKey + "/R");
				}
				return render("Ligne " + lineCode + " " + titleFrom + " - " + titleTo);
			}
		}
	}

	@Override
	public final void setArguments(String[] args) throws SourceException {
		if (args.length == 1) {
			lineCode = args[0];
			// The caller's array is changed in place, so "61" becomes "B61" before the superclass
			// sees it. lineCode keeps the bare number and stays "61" when no single argument is
			// given.
			args[0] = "B" + lineCode;
		}
		super.setArguments(args);
	}

	@Override
	protected final String decorate(String content) {
		String data = content;
		if (backLinkShown && super.isHtmlMode()) {
			data += "<p><a href=\"#null\" onclick=\"javascript:history.back();\">Retour page précédente</a></td></p>";
		}
		return data;
	}

	@Override
	public final boolean isDebug() {
		return true;
	}
}
