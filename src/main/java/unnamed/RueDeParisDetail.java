package unnamed;

/**
 * <p>Provides the details of a street of Paris.
 * </p>
 */
public final class RueDeParisDetail extends AbstractSource implements
	SourceApi
	{
	private static final long serialVersionUID = 1L;
	/**
	 * The main header.
	 */
	private String              header     = Site.RUEDEPARIS.title + " paris.fr\n";
	/**
	 * The detail URL template.
	 */
	private String              detailUrl  = "http://www.v2asp.paris.fr/commun/v2asp/v2/nomenclature_voies/Voieactu/%1";
	/**
	 * The collection filter.
	 */
	private ExcludeFilter detailLinks = new ExcludeFilter(
	new String[]{
		"<b>Code","</tr>",
		"<b>Feuille","</tr>",
		"<B>Alignements","</p>"});
	/**
	 * The included detail texts.
	 */
	private Filter detailTexts = new Filter(
	new String[]{"Faire une autre recherche","",
		"Orig. du nom. ","Origine du nom."});
	/**
	 * RueDeParisDetail Constructor.
	 */
	public RueDeParisDetail()
		{
		this.sourceInfo.code = Site.RUEDEPARIS_DETAIL.code;
		this.sourceInfo.header = this.header;
		this.request.setUrl(this.detailUrl);
		// The inherited include list becomes the same list object as detailTexts'. The exclude
		// list is taken from detailLinks' start and end strings.
		this.texts.includes = this.detailTexts.includes;
		this.links.excludes = this.detailLinks.getExcludes();
		}
		
	/**
	 * Overridden to change default value.
	 */
	@Override
	public final boolean isPaged()
		{
		return true;
		}
		
	}
// End of RueDeParisDetail.java
