package unnamed;

/**
 * Provides the detail of a train listed by SncfVoyagesSource: its stops and times, one a line.
 */
public final class SncfVoyagesDetailSource extends AbstractSource implements SourceApi
	{
	private static final long serialVersionUID = 1L;
	/**
	 * The whole address of the train's page is the argument.
	 */
	private String              detailUrl = "%1";
	private BlockParser         trainRange = new BlockParser(
	new String[]{"<div class=\"train\">"}, new String[]{"</div>"});
	private Filter              stopLines = new Filter(
	new String[]{"<li", "#*<li"});

	public SncfVoyagesDetailSource()
		{
		this.sourceInfo.code = Site.SNCFVOYAGES_DETAIL.code;
		this.sourceInfo.title = Site.SNCFVOYAGES_DETAIL.title + ", voyages-sncf.com\n";
		this.request.setUrl(this.detailUrl);
		this.htmlParams.starts = this.trainRange.starts;
		this.htmlParams.ends = this.trainRange.ends;
		this.includeFilter.patterns = this.stopLines.patterns;
		}
	}
