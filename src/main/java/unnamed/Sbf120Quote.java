/*
 * Summary source for one SBF 120 stock on the first listing page; the two subclasses reuse its
 * parsing for pages 2 and 3 by replacing the address and code in their constructors. buildSummary
 * reads a date and a time from two consecutive date spans, cuts the table body out of the HTML,
 * and formats eight labelled cells of the chosen row.
 */
package unnamed;

import java.util.ArrayList;

public class Sbf120Quote extends AbstractSource
{
	private static final long serialVersionUID = 1L;
	private String header;
	private String marketCode;
	private String url;

	public Sbf120Quote()
	{
		marketCode = FinanceSource.SBF1_DETAIL.code;
		header = "Boursorama, valeur du SBF 120\n";
		url = "http://www.boursorama.com/bourse/actions/cours_az.phtml?MARCHE=1rPPX4&pea=0&peapme=0&sort%5Blibelle%5D=ASC";
		request.setUrl(url);
		request.charset = "iso_8859_1";
		sourceInfo.code = marketCode;
		sourceInfo.type = String.valueOf(SourceType.FLASH.ordinal());
		sourceInfo.title = header;
	}
	
	@Override
	public final String buildSummary(String content)
	{
		// Unlike CacQuote there is no default row, so without an argument the summary is empty.
		if(arguments.length == 0)
			return "";
		
		int symbolPos = Integer.valueOf(arguments[0]);
		int priceStart = content.indexOf("<span class=\"date");
		if(priceStart == -1)
			return "";
		int priceEnd = content.indexOf("</span>", priceStart);
		if(priceEnd == -1)
			return "";
		String date = HtmlText.stripTags(content.substring(priceStart, priceEnd), new String[]{"<", ">"});
		// Searching from priceEnd finds the following date span, which supplies the time shown
		// after the leading cell.
		priceStart = content.indexOf("<span class=\"date", priceEnd);
		if(priceStart == -1)
			return "";
		priceEnd = content.indexOf("</span>", priceStart);
		if(priceEnd == -1)
			return "";
		String label = HtmlText.stripTags(content.substring(priceStart, priceEnd), new String[]{"<", ">"});
		// The table is searched from the start of the page, not after the spans.
		priceStart = content.indexOf("<tbody>");
		if(priceStart == -1)
			return "";
		priceEnd = content.indexOf("</table>", priceStart);
		if(priceEnd == -1)
			return "";

		content = content.substring(priceStart, priceEnd);
		ArrayList<String> list = HtmlText.parseRows(content);
		// first cell of the requested row, rows being ten cells apart
		symbolPos = (symbolPos + 1) * 10 - 9;
		content = list.get(symbolPos) + ", " + label + ", le " + date;
		content = content + "\n" + list.get(symbolPos + 2) + " Dernier cours";
		content = content + "\n" + list.get(symbolPos + 3) + " Variation";
		content = content + "\n" + list.get(symbolPos + 4) + " Ouverture";
		content = content + "\n" + list.get(symbolPos + 5) + " Plus haut";
		content = content + "\n" + list.get(symbolPos + 6) + " Plus bas";
		content = content + "\n" + list.get(symbolPos + 7) + " Variation au 1 janvier";
		content = content + "\n" + list.get(symbolPos + 8) + " Volume";
		
		return content;
	}

	@Override
	public final boolean isDebug()
	{
		// True makes Dalvevo query the remote service before this source.
		return true;
	}
}
