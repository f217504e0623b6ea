package unnamed;

/**
 * Provides the SNCF timetable of a station: one line per train, its time, its destination and
 * its number.
 */
public final class SncfTimetableSource extends AbstractSource implements SourceApi
	{
	private static final long serialVersionUID = 1L;
	/**
	 * The station fills %1.
	 */
	private String              timetableUrl = "http://www.sncf.com/fr/horaires/fiches-horaires?gare=%1";
	private BlockParser         tableRange = new BlockParser(
	new String[]{"<table class=\"horaires\">"}, new String[]{"</table>"});
	private Filter              rowLines = new Filter(
	new String[]{"<tr", "#*<tr", "<td", " <td"});

	public SncfTimetableSource()
		{
		this.sourceInfo.code = Site.SNCFFICHESHORAIRES.code;
		this.sourceInfo.title = Site.SNCFFICHESHORAIRES.title + ", sncf.com\n";
		this.request.setUrl(this.timetableUrl);
		this.htmlParams.starts = this.tableRange.starts;
		this.htmlParams.ends = this.tableRange.ends;
		this.includeFilter.patterns = this.rowLines.patterns;
		}
	}
