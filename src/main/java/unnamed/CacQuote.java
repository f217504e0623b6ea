/*
 * Summary source for a single stock on a market quote page. The constructor sets the page address,
 * its ISO-8859-1 charset and the flash source info. buildSummary turns the fetched HTML into a
 * text block of eight labelled values, and the first argument picks the row, defaulting to row 0
 * when there are no arguments.
 */
package unnamed;

import java.util.ArrayList;

public final class CacQuote extends AbstractSource
{
	private static final long serialVersionUID = 1L;
	private String header;
	private String marketCode;
	private String url;

	public CacQuote()
	{
		marketCode = FinanceSource.CAC_DETAIL.code;
		header = "Boursorama, valeur du CAC 40\n";
		url = "http://www.boursorama.com/bourse/actions/cours_az.phtml?MARCHE=1rPCAC";
		request.setUrl(url);
		request.charset = "iso_8859_1";
		sourceInfo.code = marketCode;
		sourceInfo.type = String.valueOf(SourceType.FLASH.ordinal());
		sourceInfo.title = header;
	}

	@Override
	public final String buildSummary(String content) 
	{
		// A non-numeric first argument makes Integer.valueOf throw NumberFormatException.
		int index = arguments.length == 0 ? 0 : Integer.valueOf(arguments[0]);
		
		int markerStart = content.indexOf("<span class=\"date");
		if(markerStart == -1)
			return "";
		
		// Each missing marker makes the summary the empty string rather than an error.
		int markerEnd = content.indexOf("</span>", markerStart);
		if(markerEnd == -1)
			return "";
		
		String date = HtmlText.stripTags(content.substring(markerStart, markerEnd), new String[]{"<", ">"});

		// The second date span is searched from the end of the first, so it yields the time, not
		// the date again.
		markerStart = content.indexOf("<span class=\"date", markerEnd);
		if(markerStart == -1)
			return "";
		
		markerEnd = content.indexOf("</span>", markerStart);
		if(markerEnd == -1)
			return "";
		
		String time = HtmlText.stripTags(content.substring(markerStart, markerEnd), new String[]{"<", ">"});

		markerStart = content.indexOf("<tbody>");
		if(markerStart == -1)
			return "";
		markerEnd = content.indexOf("</table>", markerStart);
		if(markerEnd == -1)
			return "";

		content = content.substring(markerStart, markerEnd);
		ArrayList<String> list = HtmlText.parseRows(content);
		// first cell of the requested row, rows being ten cells apart
		index = (index + 1) * 10 - 9;
		content = list.get(index) + ", " + time + ", le " + date;
		content = content + "\n" + list.get(index + 2) + " Dernier cours";
		content = content + "\n" + list.get(index + 3) + " Variation";
		content = content + "\n" + list.get(index + 4) + " Ouverture";
		content = content + "\n" + list.get(index + 5) + " Plus haut";
		content = content + "\n" + list.get(index + 6) + " Plus bas";
		content = content + "\n" + list.get(index + 7) + " Variation au 1 janvier";
		content = content + "\n" + list.get(index + 8) + " Volume";
		return content;
	}
	
	@Override
	public final boolean isDebug()
	{
		// True makes Dalvevo query the remote service before this source.
		return true;
	}

	
}
