package unnamed;

/**
 * <p>Provides schedules for a RER station in the RATP.
 * </p>
 * <p>The first argument is appended to the base URL.
 * </p>
 */
public final class RerRatpDetail extends AbstractSource implements SourceApi
	{
	private static final long serialVersionUID = 1L;
	private String header  = Site.RERRATP_DETAIL.title + "\n";
	/**
	 * The base URL.
	 */
	private String              baseUrl = "http://www.ratp.fr/horaires/fr/ratp/rer/prochains_passages/";
	/**
	 * The items matching parameters.
	 */
	private BlockParser         range   = new BlockParser(
	new String[]{"<div class=\"line_details"},
	new String[]{"</table>"});
	/**
	 * The collection filter.
	 */
	private ExcludeFilter detailLinks = new ExcludeFilter( new String[]{"<th ","</th>"});
	private Filter detailTexts =
		new Filter( new String[]{"<td>","<td> "});
	/**
	 * RerRatpDetail Constructor.
	 */
	public RerRatpDetail()
		{
		this.sourceInfo.code = Site.RERRATP_DETAIL.code;
		this.sourceInfo.header = this.header;
		this.sourceInfo.type = String.valueOf(SourceType.FLASH.ordinal());
		this.request.setUrl(this.baseUrl);
		// The inherited filter and block settings are replaced by this class's lists. The include
		// list becomes the same object as detailTexts'.
		this.texts.includes = this.detailTexts.includes;
		this.links.excludes = this.detailLinks.getExcludes();
		this.htmlParams.startTags = this.range.getStartTags();
		this.htmlParams.endTags = this.range.getEndTags();
		}
	
	/**
	 * <p>Finds the station and direction and stores them with the station
	 * code.
	 * </p>
	 */
	@Override
	public final String render( String page)
		{
		final String[] args  = super.arguments;
		
		// find start position of station and direction
		int      pos1 = page.indexOf("<span>");
		int      pos2 = page.indexOf("</span>");
		// The station is the text between the first "<span>" and the first "</span>". The
		// direction is searched only after that tag. For example, "<span>X</span>…Direction :
		// Y</span>" stores "X, Y" with the first argument, which must be present.
		if (pos1 != -1 && pos2 != -1)
			{
			String label = page.substring(pos1+"<span>".length(), pos2);
			
			pos1  = page.indexOf("Direction : ",pos2);
			pos2  = page.indexOf("</span>",pos1);
			if (pos1 != -1 && pos2 != -1)
				{
				label = label + ", " + page.substring(
					pos1 + "Direction : ".length(),pos2);
				this.status.store(Site.RERRATP_DETAIL.code,
					label, args[0]);
				}
			}
		// the page is returned unchanged
		return page;
		}
	
	/**
	 * Overridden to add station code.
	 */
	@Override
	public final void setArguments(String[] args) throws SourceException
		{
		// adds station code to the base URL
		if (args.length > 0)
			{
			// The first argument is appended as is. For example, code "abc" gives the base URL
			// followed by "abc". With no arguments the bare base URL is kept.
			this.request.setUrl(this.baseUrl + args[0]);
			}
		super.setArguments(args);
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

// End of RerRatpDetail.java
