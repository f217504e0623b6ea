package unnamed;

/**
 * The CAC 40 quotes sorted by name; each entry opens the quote of its row (CAC_DETAIL, CacQuote).
 */
public final class CacSource extends BoursoramaSource implements Source
{
	private static final long serialVersionUID = 1L;
	private String url = "http://www.boursorama.com/bourse/actions/cours_az.phtml?MARCHE=1rPCAC";

	public CacSource()
	{
		sourceInfo.code = FinanceSource.CAC.code;
		sourceInfo.detailCode = FinanceSource.CAC_DETAIL.code;
		request.setUrl(url);
	}
}
