/*
 * Configures the third page of the SBF 120 listing for the parent class: the market code, a detail
 * code formed by appending "d" to it, and the listing address with page=3.
 */
package unnamed;

public final class Sbf120Page3 extends BoursoramaSource implements Source
{
	private static final long serialVersionUID = 1L;
    private String marketCode;
	private String url;
    
    public Sbf120Page3() 
    {
    	marketCode = FinanceSource.SBF3.code;
		url = "http://www.boursorama.com/bourse/actions/cours_az.phtml?"
				+ "MARCHE=1rPPX4"
				+ "&pea=0"
				+ "&peapme=0"
				+ "&sort%5Blibelle%5D=ASC"
				+ "&page=3";
		sourceInfo.code = marketCode;
		sourceInfo.detailCode = marketCode + "d";
		request.setUrl(url);
	}
}
