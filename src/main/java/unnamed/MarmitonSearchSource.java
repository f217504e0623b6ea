/*
 * Configures a recipe search source and adds paging links to its output. render first runs the
 * inherited extraction. When paging is active it clears the pager content and, based on the
 * current link's start offset, adds next and previous links that carry only the search term and an
 * offset, then rebuilds the output.
 */
package unnamed;

public class MarmitonSearchSource extends SearchSource implements Searchable {
	private static final long serialVersionUID = 1L;
	private String searchUrlTemplate = "http://www.marmiton.org/recettes/recherche.aspx?st=5&aqt=%1";
	private SectionFilter resultSection;
	private LinkFilter titleParser;

	public MarmitonSearchSource() {
		resultSection = new SectionFilter(new String[] { "m_resultats_liste_recherche" }, new String[] { "</body>" });
		// Links that contain espace-perso are excluded.
		titleParser = new LinkFilter(new String[] { "m_titre_resultat" }, new String[] { "</a>" }, null,
				new String[] { "espace-perso" }, null);

		// Source ID
		this.info.sourceId = LeisureSource.MARMITON.code;
		// Source LT Label
		this.info.detailSourceId = LeisureSource.MARMITON_DETAIL.code;
		this.info.displayMode = String.valueOf(SourceType.LIST_CUSTOM.ordinal());
		this.info.label = LeisureSource.MARMITON.label;
		// HTML Request
		this.request.setUrl(searchUrlTemplate);
		// Filter
		this.linkFilter.ends = this.titleParser.getEnds();
		this.linkFilter.starts = this.titleParser.getStarts();
		this.linkFilter.excludes = this.titleParser.getExcludes();

		this.sectionFilter.starts = this.resultSection.getStarts();
		this.sectionFilter.ends = this.resultSection.getEnds();
	}

	@Override
	public String render(String t) {
		String extracted = super.extract(t);
		if (!paging.isActive()) {
			return extracted;
		}
		this.pager.content = "";
		Link current = this.currentLink;
		// On the first page, meaning no start parameter or start=0, only a next link to offset 10
		// is added.
		if (startValue(current.url) == 0) {
			String next = searchTerm(current.url) + "&start=10";
			addLink("Page suivante", next, "", info.getKey());
		} else {
			// Later pages step the offset by 10 both ways, e.g. start=20 gives next start=30 and
			// previous start=10.
			String next = searchTerm(current.url) + "&start=" + String.valueOf(startValue(current.url) + 10);
			addLink("Page suivante", next, "", info.getKey());
			String previous = searchTerm(current.url) + "&start=" + String.valueOf(startValue(current.url) - 10);
			addLink("Page précédente", previous, "", info.getKey());
		}
		return super.buildOutput();
	}

	/**
	 * Everything after start= is parsed as the number, so that parameter must end the URL; without
	 * it the offset is 0.
	 */
	private static int startValue(String url) {
		int start = 0;
		int indic = url.indexOf("start=");
		if (indic != -1) {
			start = Integer.valueOf(url.substring(indic + 6));
		}
		return start;
	}

	/**
	 * Returns the text between aqt= and the next & or the end, or an empty string when aqt= is
	 * absent.
	 */
	private static String searchTerm(String url) {
		String value = "";
		int indic = url.indexOf("aqt=");
		if (indic != -1) {
			value = url.substring(indic + 4);
			int indic2 = value.indexOf("&");
			if (indic2 != -1) {
				value = value.substring(0, indic2);
			}
		}
		return value;
	}

	@Override
	public final boolean isEnabled() {
		return true;
	}
}
