/*
 * Builds one step of a program search from the search form page. Depending on the arguments, it
 * reads the day, hour or channel select of the HTML and turns each of that select's options into a
 * list entry. parseHtml picks the select from the shape of the arguments and collects label/value
 * pairs from its options. It then emits entries whose values carry the choices made so far. No
 * argument gives the day list, one plain argument gives the hour list, and one "day,hour" argument
 * gives the channel list.
 */
package unnamed;

import java.util.ArrayList;

public final class ChannelSearchPage extends AbstractSource implements Source {

	private static final long serialVersionUID = 1L;

	private String pageTitle;
	private String searchUrl;

	/**
	 * When true, the arguments are ignored and the day select is always used.
	 */
	public boolean skipDefaults = false;

	public ChannelSearchPage() {
		pageTitle = TvPage.TVTOUTESCHAINES.label + ", handicapzero.org";
		searchUrl = "http://www.handicapzero.org/programme-tele/rechercher-un-programme/";

		// Stored as the text of the list type's ordinal.
		sourceInfo.sourceType = String.valueOf(SourceType.LIST_CUSTOM.ordinal());
		sourceInfo.pagePath = TvPage.TVTOUTESCHAINES.path;
		sourceInfo.secondaryPath = TvPage.TVTOUTESCHAINES.path;
		sourceInfo.label = pageTitle;
		request.setUrl(searchUrl);
		request.charset = "utf-8";
	}

	@Override
	public boolean isAvailable() {
		return true;
	}

	@Override
	public boolean isRefreshable() {
		return false;
	}

	@Override
	public boolean isSortedByTime() {
		return false;
	}

	@Override
	public String parseHtml(String html) {

		String[] params = arguments;
		String arg1 = "";
		String arg2 = "";
		String option = "jour";
		// Only a single argument changes the step; any other count keeps the day select.
		if (!skipDefaults && (params != null)) {
			switch (params.length) {
				case 1:
					arg1 = params[0];
					int subArgMarker = arg1.indexOf(",");
					if (subArgMarker != -1) {
						// Example: "3,20" gives day "3" and hour "20" and switches to the channel
						// select.
						String[] dayAndHour = arg1.split(",");
						arg1 = dayAndHour[0];
						arg2 = dayAndHour[1];
						option = "chaine";
					} else {
						option = "heuremin";
					}
					break;
			}
		}

		TextSegment segment = new TextSegment(html);
		segment.skipDashValues = true;
		// label/value pairs of the options of the select named after the option
		ArrayList<String> listEntries = new ArrayList<>();
		int selectStart;
		int selectEnd;
		if ((selectStart = segment.text.indexOf("<select name=\"" + option)) != -1
				&& (selectEnd = segment.text.indexOf("</select>", selectStart)) != -1) {
			// Removing the selected marker keeps it out of labels and values. An empty quoted
			// value becomes "*", so it is not read as missing.
			String selectHtml = segment.text.substring(selectStart, selectEnd).replace(" selected=\"selected\"", "")
					.replace("\"\"", "\"*\" ");
			String openTag = "<option";
			String closeTag = "/option>";
			int optionStart = selectHtml.indexOf(openTag);
			int optionEnd = selectHtml.indexOf(closeTag, optionStart);
			int contentStart;
			for (; optionStart != -1 && optionEnd != -1 && optionStart < optionEnd; optionStart = selectHtml.indexOf(openTag, contentStart), optionEnd = selectHtml.indexOf(closeTag,
					optionStart + 1)) {
				contentStart = optionStart + openTag.length();
				String optionHtml = openTag + selectHtml.substring(contentStart, optionEnd + 1) + closeTag;
				String optionLabel = TextSegment.removeBetween(new StringBuffer(optionHtml), "<", ">").toString();
				// An option without a value attribute has its text as value.
				String optionValue = optionLabel;
				int valueStart = 0;
				int valueEnd = 0;
				int attributeIndex;
				// Without a value attribute both indices stay 0, so the check below fails and the
				// label stands as the value. A single quote is tried only when no double quote
				// follows the attribute. A semicolon inside the quotes cuts the value short, so
				// value="12;x" yields "12".
				if ((attributeIndex = optionHtml.indexOf("value")) >= 0) {
					boolean doubleQuoted = true;
					if ((valueStart = optionHtml.indexOf("\"", attributeIndex)) == -1) {
						doubleQuoted = false;
						valueStart = optionHtml.indexOf("'", attributeIndex);
					}
					if (valueStart >= 0) {
						if (doubleQuoted) {
							valueEnd = optionHtml.indexOf("\"", valueStart + 1);
						} else {
							valueEnd = optionHtml.indexOf("'", valueStart + 1);
						}
						int semicolon;
						if ((semicolon = optionHtml.indexOf(";", valueStart + 1)) >= 0 && semicolon < valueEnd) {
							valueEnd = semicolon;
						}
					}
				}
				if (valueStart != -1 && valueEnd != -1 && valueStart < valueEnd) {
					optionValue = optionHtml.substring(valueStart + 1, valueEnd);
				}
				String trimmedValue = optionValue.trim();
				// Since skipDashValues is set above, options whose value starts with "-" are
				// dropped.
				if (!segment.skipDashValues || !trimmedValue.startsWith("-")) {
					listEntries.add(optionLabel);
					listEntries.add(trimmedValue);
				}
			}
		}
		String value;
		// The first pair is the select's leading option. Its label becomes the page text, and
		// except in the hour step it is skipped as an entry.
		String label = listEntries.isEmpty() ? "" : listEntries.get(0);
		int startOption = 2;
		if (option.equals("heuremin")) {
			startOption = 0;
			label = "A partir de quelle heure";
		}
		for (int i = startOption; i < listEntries.size(); i += 2) {
			if (option.equals("chaine")) {
				sourceInfo.secondaryPath = TvPage.TVTOUTESCHAINESLIST.path;
				// Channel entries join day, hour and channel value with "!!" and point the next
				// page at the result list.
				addTypedEntry(listEntries.get(i), arg1 + "!!" + arg2 + "!!" + listEntries.get(i + 1), "");
			} else {
				if (option.equals("heuremin")) {
					// Hour entries get the "day,hour" form, which the one-argument branch above
					// splits to reach the channel step.
					value = arg1 + "," + listEntries.get(i + 1);
					addTypedEntry(listEntries.get(i), value, "");
				} else {
					addTypedEntry(listEntries.get(i), listEntries.get(i + 1), "");
				}
			}
		}
		getDateFilter().text = "Choisissez un jour";
		getDateFilter().text = label;
		return render(getDateFilter().text);
	}
}
