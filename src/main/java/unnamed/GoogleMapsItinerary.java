/*
 * Describes a route-directions source that queries the Google Maps directions JSON service. It
 * holds a request, a source description and a set of parser and filter objects, and it answers
 * each getter of the source interface by handing back one of those objects or a list taken from
 * it. Its only behaviour of its own is in setArguments, which, given exactly three arguments,
 * fills the travel-mode slot of the URL and adds the mode to the title before deferring to the
 * superclass. Pages pass through processPage unchanged.
 */
package unnamed;

import java.util.List;

public final class GoogleMapsItinerary extends AbstractArticleSource implements Source {
	private static final long serialVersionUID = 1L;
	private Request request;
	private SourceInfo provider;
	private BlockParser blockParser;
	private ExcludeFilter rowParser;
	private Filter cellParser;
	private TagFilter linkParser;
	private DateFilter resultList;
	private CookieState cookieState;
	/** The address with its %3 placeholder and the title without a mode, as constructed. */
	private static final String DIRECTIONS_URL = "http://maps.googleapis.com/maps/api/directions/json?language=fr&sensor=false&origin=%1&destination=%2&mode=%3";
	private static final String NAME = "Google Maps itinéraire";

	public GoogleMapsItinerary() {
		// The type is stored as the ordinal's decimal text, so reordering the SourceType constants
		// changes the stored value.
		provider = new SourceInfo("gmi", NAME, String.valueOf(SourceType.JSON_GOOGLEMAP.ordinal()));
		request = new Request(DIRECTIONS_URL, "x4", new String[] { "%1", "%2", "%3" }, 3);
		blockParser = new BlockParser();
		rowParser = new ExcludeFilter();
		cellParser = new Filter();
		resultList = new DateFilter();
		cookieState = new CookieState();
		linkParser = new TagFilter(new String[] { "<a " }, new String[] { "</a>" }, new String[] { "search?" }, new String[] { "maps", "docs.", "photos." });
	}

	@Override
	public final String buildUrl() {
		return request.getUrl();
	}

	@Override
	public final List getParams() {
		return request.params;
	}

	@Override
	public final String getBaseUrl() {
		return request.requestType;
	}

	@Override
	public final List getExcludes() {
		return rowParser.getTags();
	}

	@Override
	public final List getIncludes() {
		return cellParser.tags;
	}

	@Override
	public final List getDates() {
		return resultList.items;
	}

	@Override
	public final String getTitle() {
		return cookieState.getTitle();
	}

	@Override
	public final String processPage(String webPage) {
		return webPage;
	}

	@Override
	public final List getStartTags() {
		return linkParser.getStartTags();
	}

	@Override
	public final List getEndTags() {
		return linkParser.getEndTags();
	}

	@Override
	public final List getPathFilters() {
		return linkParser.getPathFilters();
	}

	@Override
	public final List getSkipWords() {
		return linkParser.getSkipWords();
	}

	@Override
	public final SourceInfo getSourceInfo() {
		return provider;
	}

	@Override
	public final BlockParser getHtmlParams() {
		return blockParser;
	}

	@Override
	public final TagFilter getTagFilter() {
		return linkParser;
	}

	@Override
	public final DateFilter getDateFilter() {
		return resultList;
	}

	@Override
	public final Request getRequest() {
		return request;
	}

	@Override
	public final CookieState getCookieState() {
		return cookieState;
	}

	@Override
	public final void setArguments(String[] args) throws SourceException {
		// the third argument selects the travel mode: "0" for walking, anything else for driving
		if (args.length == 3) {
			String mode = args[2];
			// Each call starts again from the constant template, so a mode chosen by an earlier
			// call is replaced rather than stacked. With any other argument count, the URL and
			// title left by the previous call stay as they were.
			String template = DIRECTIONS_URL;
			String title = NAME;
			// For example, args {"A", "B", "0"} yield ...&mode=walking and the title "Google Maps
			// itinéraire, mode piéton", while "1", "" or any other value gives driving. Only %3 is
			// replaced here and %1 and %2 stay in the URL. args[2] must not be null, as equals is
			// called on it.
			if (mode.equals("0")) {
				template = template.replace("%3", "walking");
				// The stored URL is set from the template with %3 already filled in, before
				// super.setArguments runs.
				request.setUrl(template);
				// The title is rebuilt from the source's name plus a suffix naming the mode.
				provider.title = title + ", mode piéton";
			} else {
				template = template.replace("%3", "driving");
				request.setUrl(template);
				provider.title = title + ", mode voiture";
			}
		}
		super.setArguments(args);
	}
}
