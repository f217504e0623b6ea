/*
 * Sets up the CAC 40 source. The constructor points the request at the Boursorama quote page, cuts
 * from the cotation div to the first end of table, and gives the row patterns to the include
 * filter.
 */
package unnamed;

/**
 * The CAC 40 index from its Boursorama page: one line per row of its quote table.
 */
public final class Cac40Source extends AbstractSource implements Source
{
	private static final long serialVersionUID = 1L;
	private String url = "http://www.boursorama.com/bourse/indices/cours.phtml?symbole=1rPCAC";
	private BlockParser quoteExtractor = new BlockParser(new String[]{"<div class=\"cotation\">"}, new String[]{"</table>"});
	private Filter rowFilter = new Filter(new String[]{"<tr", "#*<tr", "<td", " <td"});

	public Cac40Source()
	{
		sourceInfo.code = FinanceSource.CAC40.code;
		sourceInfo.title = FinanceSource.CAC40.label + ", Boursorama\n";
		request.setUrl(url);
		// Only the marker lists are shared, so the inherited parser object stays in place.
		htmlParams.starts = quoteExtractor.starts;
		htmlParams.ends = quoteExtractor.ends;
		includeFilter.patterns = rowFilter.patterns;
	}
}
