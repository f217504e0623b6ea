/*
 * Lists the programmes in audio description for the coming days: the page is cut to the block from
 * the section start to the channel-source div, and each link in it becomes an entry. secondaryPath
 * names the TVLIST_DETAIL page, which SourceInfo.getDescription returns when detailCode is unset.
 */
package unnamed;

/**
 * The programmes in audio description for the coming days, one entry per programme, each opening
 * the programme's detail page.
 */
public final class TvTreePage extends ListSource implements Source {

	private static final long serialVersionUID = 1L;

	private String treeUrl;
	private BlockParser sectionMarkers;
	private String listDescription;
	private TagFilter linkMarkers;

	public TvTreePage() {
		treeUrl = "http://www.handicapzero.org/programme-tele/audiodescription";
		// Unlike TvNowPage, the end marker stops before the div's closing '>', so it matches
		// whatever attributes follow.
		sectionMarkers = new BlockParser(new String[] { "<section>" }, new String[] { "<div class=\"blocSourceProgTele\"" });
		listDescription = "Liste des programmes, la touche Entrer localise le programme en détail";
		linkMarkers = new TagFilter(new String[] { "<a " }, new String[] { "</a>" });

		sourceInfo.pagePath = TvPage.TVTREE.path;
		sourceInfo.secondaryPath = TvPage.TVLIST_DETAIL.path;
		sourceInfo.label = "En audiodescription pour les prochains jours";
		request.setUrl(treeUrl);
		tagFilter.startTags = linkMarkers.startTags;
		tagFilter.endTags = linkMarkers.endTags;
		htmlParams.starts = sectionMarkers.starts;
		htmlParams.ends = sectionMarkers.ends;
		dateFilter.text = listDescription;
	}
}
