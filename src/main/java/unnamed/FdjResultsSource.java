/*
 * Configures a source that downloads a draw results page and reduces it to text. The section
 * filter cuts the page from the first h3 tag to one of its end markers. The replacement table
 * rewrites entities and markup into #* markers and readable labels, and the item patterns are
 * handed to the inherited item extractor.
 */
package unnamed;

import java.io.Serializable;

/**
 * Extracts the FDJ draw results page.
 */

public final class FdjResultsSource extends HtmlSource implements Serializable {

	private static final long serialVersionUID = 1L;
	private String header = LeisureSource.FDJ.label + "\n";
	private String url = "https://www.fdj.fr/jeux/jeux-de-tirage/resultats";
	private SectionFilter sectionParser;
	private ReplaceFilter listParser;
	private ItemFilter itemParser;

	public FdjResultsSource() {
		itemParser = new ItemFilter(new String[] {
				"<p class=\"next",
				"</div>"
				, "<div class=\"p", "</div>" });
		sectionParser = new SectionFilter(
				new String[] { "<h3 " },
				new String[] { "#<div class=\"pl10 fl", "</body>" });
		// Elements alternate between a markup fragment and the text that takes its place. Several
		// replacements prefix #* or #*#* to start a new block before the matched tag, and "</p>"
		// is dropped.
		listParser = new ReplaceFilter(new String[] { "&reg;", "&reg; ",
				"<p class=\"titleMyMillion", "#*<p class=\"titleMyMillion",
				"</strong>", "</strong>#*",
				"<img alt='R&eacute;sultats Euro Millions",
				"#*#*R\u00e9sultats Euro Millions<img alt='R&eacute;sultats Euro Millions ",
				"<p class=", " <p class=", "<strong>", "#*<strong>",
				"<p class=\"loto_boule", " <p class=\"loto_boule",
				"<div class=\"loto", "#*<div class=\"loto", "<div class=\"joker", "#*<div class=\"joker",
				"<p class=\"tirage", "#*<p class=\"tirage",
				"<img alt='Logo LOTO", "#*Loto : <img alt='Logo",
				"<img alt='Logo Keno Gagnant &agrave; vie", "#*#*Keno Gagnant \u00e0 vie : <img alt='Logo",
				"</p>", "" });

		// Source ID
		this.info.sourceId = LeisureSource.FDJ.code;
		// Source LT Label
		this.info.label = header;
		// HTML Request
		this.request.setUrl(this.url);
		// The page is read as ISO-8859-1, and the replacement table matches accents written as
		// entities such as &eacute;.
		this.request.encoding = "iso-8859-1";
		// HTML Parser
		this.itemExtractor.setPatterns(this.itemParser.getPatterns());

		// Filter
		this.replaceFilter.replacements = this.listParser.replacements;
		this.sectionFilter.starts = this.sectionParser.getStarts();
		this.sectionFilter.ends = this.sectionParser.getEnds();
	}

	@Override
	public final boolean isEnabled() {
		return true;
	}

}
