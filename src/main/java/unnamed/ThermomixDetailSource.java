package unnamed;

/**
 * A Thermomix recipe of espace-recettes.fr, opened from the EspaceRecettesSource list.
 */
public final class ThermomixDetailSource extends HtmlSource {

	private static final long serialVersionUID = 1L;
	/**
	 * The whole url is the "%1" parameter, so callers pass the full recipe address.
	 */
	private String recipeUrlTemplate = "%1";
	private ReplaceFilter lineParser;
	private SectionFilter contentSection;

	public ThermomixDetailSource() {

		this.contentSection = new SectionFilter(
				new String[] { "<div class=\"recipe\">" },
				new String[] { "</article>" });
		// Headings, ingredients and steps each start a line
		this.lineParser = new ReplaceFilter(new String[] { "<h", "#*#*<h", "<li", "#*<li" });

		// Source ID
		this.info.sourceId = LeisureSource.THERMOMIX_DETAIL.code;
		// Source LT Label
		this.info.label = LeisureSource.THERMOMIX.label;
		// HTML Request
		this.request.setUrl(recipeUrlTemplate);
		// Filter
		this.replaceFilter.replacements = this.lineParser.replacements;

		this.sectionFilter.starts = this.contentSection.getStarts();
		this.sectionFilter.ends = this.contentSection.getEnds();
	}
}
