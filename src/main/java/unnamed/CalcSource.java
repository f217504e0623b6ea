/*
 * Handles the "calc" source: processPage evaluates the first argument with a fresh Calculator and
 * returns its result, or returns the unchanged page if evaluation throws. The constructor builds
 * one helper object per field. Every other getter hands back one of these objects or a list taken
 * from one of them. prepareArticle records a visit and then fixes the query to "calc".
 */
package unnamed;

import java.util.List;

public final class CalcSource extends AbstractArticleSource implements Source {
	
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
	
	public CalcSource() {

		// Main variables
		metadata = new SourceInfo("calc", "");
		pageSource = new Request(null, "x4", null, 1);
		options = new BlockParser();
		images = new ExcludeFilter();
		filter = new Filter();
		links = new DateFilter();
		tracker = new CookieState();
		menu = new MenuFilter();
		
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
		// Uses the tracker's default id rather than getTrackerId, which the documentation sources
		// call.
		return tracker.getDefaultTrackerId();
	}

	/* (non-Javadoc)
	 * @see unnamed.Source#prepareArticle()
	 */
	@Override
	public void prepareArticle() {
		
		recordVisit();
		// The query is set only after recordVisit, so the visit is recorded before the query
		// changes.
		query = "calc";
		
	}

	/* (non-Javadoc)
	 * @see unnamed.Source#processPage(java.lang.String)
	 */
	@Override
	public String processPage(String in) {
		
		// Parameters
		String expression;
		// arguments[0] is read before the try block, so an empty arguments array throws out of
		// this method instead of falling back to the page.
		Calculator calculator;
		
		// Get parameter
		expression = arguments[0];
		
		// Evaluate the expression, keeping the input on failure
		try {
			// No Calculator instance is shared between calls; each evaluation builds its own.
			calculator = new Calculator();
			return calculator.calculate(expression);
		} catch (Exception e) {
			// Any exception from construction or calculation is only printed, and control falls
			// through to return the page untouched.
			e.printStackTrace();
		}
		return in;
		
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
	public String getFooter() {
		return "";
	}
	
}
