/*
 * Configures a recipe search source that puts the query into a search URL and extracts result
 * links from the returned page. The constructor builds a LinkFilter and a SectionFilter and copies
 * their start and end markers into the inherited filters. The info fields point results at a
 * separate detail source and select the list display mode.
 */
package unnamed;

/**
 * Parser for EspaceRecettes recipes search
 *
 */
public final class EspaceRecettesSource extends SearchSource implements Searchable {

	private static final long serialVersionUID = 1L;
	private String searchUrl;
	private String[] searchParams;
	private String sourceLabel;
	private LinkFilter itemParser;
	private SectionFilter sectionParser;

	public EspaceRecettesSource() {
		this.sourceLabel = LeisureSource.THERMOMIX.label;
		this.searchUrl = "http://www.espace-recettes.fr/search/?rec_all=0&search=%1&rows=48";
		// Names the placeholder in searchUrl that the query fills.
		this.searchParams = new String[] {
				"%1"
		};
		// Filter
		this.itemParser = new LinkFilter(new String[] { "<a class=\"item-pic\"" },
				new String[] { "</a>" });
		// Filter
		this.sectionParser = new SectionFilter(
				new String[] { "<h4 " },
				new String[] { "</body>" });

		// Source ID
		this.info.sourceId = LeisureSource.THERMOMIX.code;
		// Source LT Label
		this.info.detailSourceId = LeisureSource.THERMOMIX_DETAIL.code;
		this.info.displayMode = String.valueOf(SourceType.LIST.ordinal());
		this.info.label = this.sourceLabel;
		// HTML Request
		this.request.setUrl(this.searchUrl);
		// Filter
		this.linkFilter.ends = this.itemParser.getEnds();
		this.linkFilter.starts = this.itemParser.getStarts();
		// Parameters
		this.request.setParams(this.searchParams);
		// The section starts at the first h4 tag and ends at the body close.
		this.sectionFilter.starts = this.sectionParser.getStarts();
		this.sectionFilter.ends = this.sectionParser.getEnds();
	}

	@Override
	public final boolean isEnabled() {
		return true;
	}

}
