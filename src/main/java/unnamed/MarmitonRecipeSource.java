/*
 * Configures the detail source for a single recipe page. The request URL is just %1, so the whole
 * page address arrives as the parameter. The content section runs from the main recipe div to a
 * clear-style div or the body end, and #*#* is placed before every tag that begins with <h.
 */
package unnamed;

public final class MarmitonRecipeSource extends HtmlSource implements Searchable {

	private static final long serialVersionUID = 1L;
	private String recipeUrlTemplate = "%1";
	private ReplaceFilter headingParser;
	private SectionFilter contentSection;

	public MarmitonRecipeSource() {

		this.contentSection = new SectionFilter(
				new String[] { "<div class=\"m_content_recette_main\">" },
				new String[] { "<div style=\"clear", "/body" });
		// Mark heading tags
		this.headingParser = new ReplaceFilter(new String[] { "<h", "#*#*<h" });

		// Source ID
		this.info.sourceId = LeisureSource.MARMITON_DETAIL.code;
		// Source LT Label
		this.info.label = LeisureSource.MARMITON.label;
		// HTML Request
		this.request.setUrl(recipeUrlTemplate);
		this.request.encoding = "utf-8";
		// Filter
		this.replaceFilter.replacements = this.headingParser.replacements;

		this.sectionFilter.starts = this.contentSection.getStarts();
		this.sectionFilter.ends = this.contentSection.getEnds();
	}

	@Override
	public final boolean isEnabled() {
		return true;
	}

}
