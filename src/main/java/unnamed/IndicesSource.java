package unnamed;

/**
 * The main stock market indices from Boursorama: one line per index, its value and variation.
 */
public final class IndicesSource extends AbstractSource implements Source
{
	private static final long serialVersionUID = 1L;
	private String url = "http://www.boursorama.com/bourse/indices/internationaux.phtml";
	private BlockParser tableExtractor = new BlockParser(new String[]{"<tbody>"}, new String[]{"</table>"});
	private Filter rowFilter = new Filter(new String[]{"<tr", "#*<tr", "<td", " <td"});

	public IndicesSource()
	{
		sourceInfo.code = FinanceSource.INDICES.code;
		sourceInfo.title = FinanceSource.INDICES.label + ", Boursorama\n";
		request.setUrl(url);
		htmlParams.starts = tableExtractor.starts;
		htmlParams.ends = tableExtractor.ends;
		includeFilter.patterns = rowFilter.patterns;
	}
}
