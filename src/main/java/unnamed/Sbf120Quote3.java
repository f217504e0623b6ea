/*
 * Third-page variant of Sbf120Quote. The parent constructor runs first, then this one overwrites
 * the request address (page=3), charset, code, type and title, while buildSummary and isDebug are
 * inherited unchanged.
 */
package unnamed;

public final class Sbf120Quote3 extends Sbf120Quote
{
	private static final long serialVersionUID = 1L;
	private String header;
	private String marketCode;
	private String url;

	public Sbf120Quote3()
	{
		marketCode = FinanceSource.SBF3_DETAIL.code;
		header = "Boursorama, valeur du SBF 120\n";
		url = "http://www.boursorama.com/bourse/actions/cours_az.phtml?MARCHE=1rPPX4&pea=0&peapme=0&sort%5Blibelle%5D=ASC&page=3";
		request.setUrl(url);
		request.charset = "iso_8859_1";
		sourceInfo.code = marketCode;
		sourceInfo.type = String.valueOf(SourceType.FLASH.ordinal());
		sourceInfo.title = header;
	}
}
