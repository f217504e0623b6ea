package unnamed;

/**
 * Provides the trains between two stations on a date, from voyages-sncf.com. Each entry opens
 * the train's detail (SncfVoyagesDetailSource).
 */
public final class SncfVoyagesSource extends ListSource implements SourceApi
	{
	private static final long serialVersionUID = 1L;
	/**
	 * The departure station, the arrival station and the date fill %1, %2 and %3.
	 */
	private String              searchUrl = "http://www.voyages-sncf.com/billet-train/horaires?depart=%1&arrivee=%2&date=%3";
	/**
	 * The list of the trains.
	 */
	private BlockParser         trainRange = new BlockParser(
	new String[]{"<ul class=\"trains\">"}, new String[]{"</ul>"});
	/**
	 * The train links.
	 */
	private TagFilter           trainLinks = new TagFilter(
	new String[]{"<a "}, new String[]{"</a>"});

	public SncfVoyagesSource()
		{
		this.sourceInfo.code = Site.SNCFVOYAGES.code;
		this.sourceInfo.detailCode = Site.SNCFVOYAGES_DETAIL.code;
		this.sourceInfo.title = Site.SNCFVOYAGES.title + ", voyages-sncf.com";
		this.request.setUrl(this.searchUrl);
		this.request.setParams(new String[]{"%1", "%2", "%3"});
		this.request.paramCount = 3;
		this.htmlParams.starts = this.trainRange.starts;
		this.htmlParams.ends = this.trainRange.ends;
		this.tagFilter.startTags = this.trainLinks.startTags;
		this.tagFilter.endTags = this.trainLinks.endTags;
		}
	}
