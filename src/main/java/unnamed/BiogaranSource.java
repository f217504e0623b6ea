/*
 * Configures a generic-medicine search and rewrites its result page before AbstractArticleSource
 * parses it. Most methods return, or pass through, the request, range, filter and marker objects
 * built in the fields, so their settings come only from the field initializers. setArguments and
 * filterPage change state. setArguments builds choicePrefix from the search terms, and filterPage
 * writes that prefix into each choice line. setArguments must therefore run before a multi-choice
 * page is filtered.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Site Biogaran: laboratoire produisant des médicaments.
 * 
 */
public final class BiogaranSource extends AbstractArticleSource implements Source {

	private static final long	serialVersionUID	= 1L;

	private SourceInfo			info		= new SourceInfo("mb", "Biogaran");
	/**
	 * getStartUrl, getUrlParams and getUrlBase all read from this one Request, so changing it
	 * changes all three.
	 */
	private Request				request		= new Request("http://www.biogaran.fr/kelmed/moteur/", "x2", new String[] { "medic" }, 0, "ISO-8859-1");
	/**
	 * Added to the front of choicePrefix only when exactly one search term is given. It is the
	 * same string as the request's parameter name.
	 */
	private String				keyword		= "medic";

	private BlockParser			range		= new BlockParser(new String[] { "<body" }, new String[] { "/body>" });

	private ExcludeFilter		filter		= new ExcludeFilter(new String[] { "[modifier mes crit\u00e8res]", "", "Imprimer", "" });
	private Filter				itemMarkers		= new Filter(new String[] { "<span", "\n<span", "<br />", "\n" });
	/**
	 * The first marker is a short fragment of the full sentence that follows it.
	 * getNotFoundMarkers returns both.
	 */
	private DateFilter			notFound	= new DateFilter(new String[] { "dicament dont vous venez de saisir",
											"Le m\u00e9dicament dont vous venez de saisir le nom n'a pas d'\u00e9quivallent g\u00e9n\u00e9rique r\u00e9pertori\u00e9 dans notre base, \u00e0 ce jour" });
	private CookieState			decoder		= new CookieState();
	
	private String				choicePrefix		= "";						// préfixe des lignes de choix
    /**
     * When a choice list is found, this text replaces the whole page. The '*' lines frame it.
     */
    private String				choiceHeader	= "\n*\n" + "Plusieurs choix possibles, utilisez La touche Entrer sur le votre choix" + "\n*\n";


	private TagFilter				linkExtractor		= new TagFilter();

	@Override
	public final SourceInfo getInfo() {
		return this.info;
	}

	@Override
	public final BlockParser getRange() {
		return this.range;
	}

	@Override
	public final TagFilter getLinkExtractor() {
		return this.linkExtractor;
	}

	@Override
	public final DateFilter getNotFoundSpec() {
		return this.notFound;
	}

	@Override
	public final Request getRequest() {
		return this.request;
	}

	@Override
	public final CookieState getDecoder() {
		return this.decoder;
	}

	@Override
	public final String getStartUrl() {
		return this.request.buildUrl();
	}

	@Override
	public final List getUrlParams() {
		return this.request.getUrlParams();
	}

	@Override
	public final String getUrlBase() {
		return this.request.getRequestType();
	}

	@Override
	public final List getCutStrings() {
		return this.filter.getExcludes();
	}

	@Override
	public final List getItemStartMarkers() {
		return this.itemMarkers.getMarkers();
	}

	@Override
	public final List getNotFoundMarkers() {
		return this.notFound.getMarkers();
	}

	@Override
	public final String getDecoderName() {
		return this.decoder.getName();
	}

	@Override
	public final void setArguments(String[] params) throws SourceException {
		// Reset on every call, so a prefix never carries terms over from an earlier search.
		this.choicePrefix = "";
		if (params.length > 0) {
			// With one term t the prefix is keyword + "!!" + t + "!!", so "doliprane" gives
			// "medic!!doliprane!!". With two terms a and b it is only "a!!b!!".
			if (params.length == 1) {
				this.choicePrefix = this.keyword + "!!";
			}
			for (int i = 0; i < params.length; ++i) {
				this.choicePrefix += params[i] + "!!";
			}
		}
		// The superclass gets the params unchanged once the prefix is built.
		super.setArguments(params);
	}

	@Override
	public final String filterPage(String page) {
		// A page containing "Il existe de" is a result page. It is cut to start at that phrase, or
		// at the block found below, and a newline is put in front.
		int position = page.indexOf("Il existe de");
		if (position != -1) {
			// commencer au bloc "Votre recherche Kelmed" s'il est présent
			int pos = page.indexOf("Votre recherche Kelmed");
			if (pos != -1)
				position = pos;
			page = "\n" + page.substring(position);

		} else {
			// Otherwise, a select element, or failing that the phrase "existe plusieurs", marks a
			// page that offers several choices.
			position = page.indexOf("<select");
			if (position == -1)
				position = page.indexOf("existe plusieurs");
			if (position != -1) {
				// plusieurs choix possibles
				// extraire la liste des choix
				int lastStart = page.lastIndexOf("<select");
				// Only the last select element is kept. When there is none, as in the phrase case,
				// the whole page is split into lines.
				if (lastStart != -1)
					page = page.substring(lastStart);
				ArrayList lines = HtmlText.splitLines(page);
				// transformer la liste des choix
				page = this.choiceHeader;
				// This renames the field-held decoder, so the new name stays in place after this
				// call returns.
				this.decoder.setDecoderName("mb");
				boolean data = false;
				// After line 0, lines alternate label then data. Example: [P, L, D] gives "\nL"
				// then "\n" + choicePrefix + "P!!#D".
				String product = (String) lines.get(0);
				for (int i = 1; i < lines.size(); ++i) {
					if (data) {
						String name = (String) lines.get(i);
						// A data line shorter than two characters, such as an empty one, closes a
						// block with a '*' line instead of adding a choice.
						if (name.length() < 2)
							page += "\n*"; // début d'un nouveau bloc
						else
							page += "\n" + this.choicePrefix + product + "!!#" + (String) lines.get(i);

					} else
						page += "\n" + (String) lines.get(i);
					// Flips between label and data on each line after the first.
					data = data ? false : true;
				}
			} else if (page.indexOf("Le nom que vous venez de saisir ") != -1) {
				page = "\nLe nom que vous venez de saisir n'est pas reconnu, v\u00e9rifiez l'orthographe";
			}
		}
		return page;
	}

	@Override
	public final List getLinkStartMarkers() {
		return this.linkExtractor.getStartMarkers();
	}

	@Override
	public final List getLinkEndMarkers() {
		return this.linkExtractor.getEndMarkers();
	}

	@Override
	public final List getLinkExcludes() {
		return this.linkExtractor.getExcludes();
	}

	@Override
	public final List getLinkIncludes() {
		return this.linkExtractor.getIncludes();
	}
}
