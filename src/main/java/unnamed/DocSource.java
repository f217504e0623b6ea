/*
 * Describes the user manual page as a source. Its metadata comes from DocType.DOC, and its Request
 * points at the manual page with ISO-8859-1 encoding and a flat list of section keys and labels.
 * Its Filter is given the "<div" pattern. processPage leaves the page text untouched and only
 * appends the requested part number, counted from one, to the tracker's tracking code. The
 * remaining methods return the helper objects built in the constructor, or lists taken from them.
 */
package unnamed;

import java.util.List;

public final class DocSource extends AbstractArticleSource implements Source {
	
	private static final long serialVersionUID = 1L;

	// Main variables
	private SourceInfo metadata;
	private Request pageSource;
	private BlockParser options;
	private ExcludeFilter images;
	private Filter filter;
	private DateFilter links;
	private CookieState tracker;
	private MenuFilter menu;
			
	/**
	 * The title taken from DocType.DOC gets a trailing newline here, while IDocSource uses
	 * DocType.IDOC's title as is.
	 */
	public DocSource() {
		
		// Main variables
		metadata = new SourceInfo(
				DocType.DOC.code,
				DocType.DOC.title + "\n",
				String.valueOf(SourceType.FLASH.ordinal()),
				String.valueOf(SourceType.SUBTYPE_NONE.ordinal()));
		// Pairs are listed key then label, the order IDocSource relies on when it reads its own
		// getPairs() at part*2 for the key and part*2+1 for the label.
		pageSource = new Request(
				"http://app.example/dalvevo/documentation/modeemploi3.html",
				"x4",
				null,
				0,
				"iso-8859-1",
				new String[] {
						"l0", "Présentation",
						"l1", "Installation",
						"l2", "Démarrage rapide",
						"a", "Annuaires",
						"c1", "Commerce",
						"c2", "Culture générale",
						"e", "Economie Finance",
						"f", "Flux audio",
						"h", "Hobby",
						"l", "Langue",
						"o", "Ouvrage",
						"p", "Presse",
						"r", "Réécoute,podcast et télévision de rattrapage",
						"s1", "Santé",
						"s2", "Service",
						"12", "Transport",
						"13", "Vie quotidienne",
						"17", "Raccourci-clavier",
						"18", "Les Favoris",
						"19", "Source au lancement du programme",
				});
		options = new BlockParser();
		images = new ExcludeFilter();
		filter = new Filter(
				null,
				new String[] {
						"<div"
				});
		links = new DateFilter();
		tracker = new CookieState();
		menu = new MenuFilter();
		
	}
	
	/* (non-Javadoc)
	 * @see unnamed.Source#processPage(java.lang.String)
	 */
	@Override
	public String processPage(String in) {
		
		// Parameters
		Integer part;
		
		// Get parameters
		part = 0;
		// With no argument the part stays 0; a non-numeric argument makes Integer.valueOf throw
		// NumberFormatException.
		if (arguments.length != 0) {
			part = Integer.valueOf(arguments[0]);
		}
		
		// Append the part number to the tracking code
		tracker.trackingCode = tracker.trackingCode + "#cp|  " + (part + 1);
		// For example, tracking code "T" with argument "2" becomes "T#cp|  3". Nothing here resets
		// the code, so each call appends another suffix to whatever earlier calls left.
		return in;
		
	}

	/* (non-Javadoc)
	 * @see unnamed.Source#getUrl()
	 */
	@Override
	public String getUrl() {
		return pageSource.getUrl();
	}

	/* (non-Javadoc)
	 * @see unnamed.Source#getCategories()
	 */
	@Override
	public List getCategories() {
		return pageSource.categories;
	}

	/* (non-Javadoc)
	 * @see unnamed.Source#getTitle()
	 */
	@Override
	public String getTitle() {
		return pageSource.title;
	}
	
	/* (non-Javadoc)
	 * @see unnamed.Source#getImageList()
	 */
	@Override
	public List getImageList() {
		return images.getItems();
	}
	
	/* (non-Javadoc)
	 * @see unnamed.Source#getFilterList()
	 */
	@Override
	public List getFilterList() {
		return filter.items;
	}

	/* (non-Javadoc)
	 * @see unnamed.Source#getLinkList()
	 */
	@Override
	public List getLinkList() {
		return links.items;
	}
	
	/* (non-Javadoc)
	 * @see unnamed.Source#getTrackerId()
	 */
	@Override
	public String getTrackerId() {
		// Uses getTrackerId, not the default id that CalcSource asks for.
		return tracker.getTrackerId();
	}
	
	/* (non-Javadoc)
	 * @see unnamed.Source#getMenuItems()
	 */
	@Override
	public List getMenuItems() {
		return menu.getItems();
	}
	
	/* (non-Javadoc)
	 * @see unnamed.Source#getMenuNames()
	 */
	@Override
	public List getMenuNames() {
		return menu.getNames();
	}
	
	/* (non-Javadoc)
	 * @see unnamed.Source#getMenuSizes()
	 */
	@Override
	public List getMenuSizes() {
		return menu.getSizes();
	}
	
	/* (non-Javadoc)
	 * @see unnamed.Source#getMenuLabels()
	 */
	@Override
	public List getMenuLabels() {
		return menu.getLabels();
	}
	
	@Override
	public SourceInfo getMetadata() {
		return metadata;
	}
	
	@Override
	public BlockParser getOptions() {
		return options;
	}
	
	@Override
	public MenuFilter getMenu() {
		return menu;
	}
	
	@Override
	public DateFilter getLinks() {
		return links;
	}

	@Override
	public Request getPageSource() {
		return pageSource;
	}
	
	@Override
	public CookieState getTracker() {
		return tracker;
	}

}
