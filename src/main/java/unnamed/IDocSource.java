package unnamed;

import java.util.List;

/**
 * Serves the "Mode d'emploi" page for the IDOC type and can narrow the page, and its title, to a
 * single section chosen by the first argument.
 */
public final class IDocSource extends AbstractArticleSource implements Source {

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

	public IDocSource() {
		
		// Main variables
		metadata = new SourceInfo(
				DocType.IDOC.code,
				DocType.IDOC.title,
				String.valueOf(SourceType.FLASH.ordinal()),
				String.valueOf(SourceType.SUBTYPE_NONE.ordinal()));
		// The array alternates a div id with its label, so there are 3 parts, indexed 0 to 2.
		pageSource = new Request(
				"http://app.example/dalvevo/documentation/idoc.html",
				"x4",
				null,
				0,
				"iso-8859-1",
				new String[] {
						"p00", "Présentation",
						"p01", "Utilisation avec une aide technique",
						"p02", "La presse",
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
		String pre;
		Integer start, end;
		
		// Get parameters
		part = 0;
		// Without arguments the part is 0, the first section.
		if (arguments.length != 0) {
			part = Integer.valueOf(arguments[0]);
		}
		
		// Keep only the div of the requested part; past the last part, the whole page, as the
		// title stays the default one
		if (part * 2 >= pageSource.getPairs().size()) {
			return in;
		}
		pre = "<div id=\"" + pageSource.getPairs().get(part * 2) + "\">";
		start = in.indexOf(pre);
		if (start != -1) {
			// The cut runs from the opening tag up to the first "</div>" after it, and the closing
			// tag is left out. A nested div would end the section early.
			end = in.indexOf("</div>", start);
			if (end != -1) {
				return in.substring(start, end);
			}
		}
		// The whole page is returned when the marker or its closing tag is missing.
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
	
	@Override
	public void setArguments(String[] arguments) throws SourceException {
		
		// Parameters
		Integer part;
		List pairs;
			
		// Check for valid first parameter
		if (arguments.length > 0) {
			
			// Get the part argument
			part = Integer.valueOf(arguments[0]);
			
			// Set the title dynamically
			pairs = pageSource.getPairs();
			// pairs.size() / 2 is the number of parts, 3 here. A larger part keeps the default
			// title.
			if (part < (pairs.size() / 2)) {
				// The odd entry after the id is its label: part 2 reads index 5, "La presse".
				metadata.title = (String) pairs.get((part * 2) + 1);
			}
		}
			
		// The base class is called after the title is set, and it gets the arguments unchanged.
		super.setArguments(arguments);
		
	}

}
