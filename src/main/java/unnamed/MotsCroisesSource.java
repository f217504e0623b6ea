/*
 * Configures a crossword grid source whose request takes the two parameters %1 and %2. The section
 * filter keeps the page from the first h2 tag to the first h4 tag. The request URL is set from
 * keyData, and the page is read with the iso_8859_1 encoding.
 */
package unnamed;

/**
 * Mots croises grid source.
 * 
 */
public final class MotsCroisesSource extends HtmlSource {

	private static final long serialVersionUID = 1L;
	private String keyData = "0x255375937F86A81234562F96A4DAA6082C537440A8D9E80430447441A8C6E6CA3F44648BAAD9EC03220D718BB596ED0023486F8CB9C0E809FA043249A1CCFD1F3F4474506A99";
	private String[] paramNames = new String[] {
			"%1", "%2"
	};
	private SectionFilter gridSectionParser;

	public MotsCroisesSource() {
		this.gridSectionParser = new SectionFilter(new String[] { "<h2" }, new String[] { "<h4>" });
		this.request.setUrl(this.keyData);
		// Request params
		this.request.setParams(this.paramNames);
		// paramCount follows the length of paramNames, so adding a placeholder there raises the
		// count as well.
		this.request.paramCount = paramNames.length;
		// Parser
		this.sectionFilter.starts = this.gridSectionParser.getStarts();
		this.sectionFilter.ends = this.gridSectionParser.getEnds();

		// HTML Request
		this.request.encoding = "iso_8859_1";

		// Source ID
		this.info.sourceId = LeisureSource.MOTSCROISES.code;
		// Source LT Label
		this.info.label = LeisureSource.MOTSCROISES.label + "\n";
	}

	@Override
	public final boolean isEnabled() {
		return true;
	}

}
