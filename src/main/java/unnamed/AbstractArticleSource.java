package unnamed;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of every source, and the engine that runs one: prepareArticle builds the address from the
 * request and the arguments, processRequest fetches it, checks the "nothing found" markers, cuts
 * the block, removes the exclude pairs, applies the replace pairs, calls the page hooks and shows
 * either the list of entries or the cleaned text.
 *
 * The source families name the same accessor differently; the engine calls the first name of
 * each chain below, and each other name hands on to the next one, so whichever name a family
 * overrides is reached.
 */
public abstract class AbstractArticleSource implements Serializable {
	private static final long serialVersionUID = 1L;

	public String[] arguments = new String[0];
	public ArticleInfo articleInfo = new ArticleInfo();
	/** The address built by prepareArticle (or a source's own pseudo-address, such as "calc"). */
	public String query;
	public String sourcePath;
	public int itemLimit;
	public String[] options;
	/** The text of the last page fetched. */
	public String currentText;
	public String baseUrl;

	/** The form fields built with the address, for POST requests. */
	private List formFields = new ArrayList();
	private LinkListBuilder builder = new LinkListBuilder();
	private int entryCount, renderedCount;
	private boolean listShown;
	/** Whether a page or feed was fetched: only a fetched page that gave nothing shows the no-results text. */
	protected boolean fetched;

	// ---- address, parameters, request type
	public String buildUrl() { return getStartUrl(); }
	public String getStartUrl() { return getUrl(); }
	public String getUrl() { return getRequest() == null ? null : getRequest().getUrl(); }
	public List getParams() { return getUrlParams(); }
	public List getUrlParams() { return getRequest() == null ? new ArrayList() : getRequest().params; }
	public String getBaseUrl() { return getUrlBase(); }
	public String getUrlBase() { return getRawUrl(); }
	public String getRawUrl() { return getCharset(); }
	public String getCharset() { return getRequest() == null ? null : getRequest().getRequestType(); }
	public String getTitle() { return null; }
	/** The words one of which a listed link's text must hold. */
	public List getCategories() { return getTagFilter() instanceof TagFilter ? ((TagFilter) getTagFilter()).keywords : new ArrayList(); }

	// ---- exclude pairs, replace pairs, "nothing found" pairs
	public List getExcludes() { return getCutStrings(); }
	public List getCutStrings() { return getImageList(); }
	public List getImageList() { return getHeaderLines(); }
	public List getHeaderLines() { return getLinkPatterns() instanceof List ? (List) getLinkPatterns() : new ArrayList(); }
	public List getIncludes() { return getItemStartMarkers(); }
	public List getItemStartMarkers() { return getFilterList(); }
	public List getFilterList() { return getExcludedLines(); }
	public List getExcludedLines() { return getItemFields(); }
	public List getItemFields() { return new ArrayList(); }
	public List getDates() { return getNotFoundMarkers(); }
	public List getNotFoundMarkers() { return getLinkList(); }
	public List getLinkList() { return getSearchMessages(); }
	public List getSearchMessages() { return getNoResultsPatterns(); }
	public List getNoResultsPatterns() { return new ArrayList(); }

	// ---- state string
	public String getExtractedTitle() { return getDecoderName(); }
	public String getDecoderName() { return getTrackerId(); }
	public String getTrackerId() { return getPaginationLabel(); }
	public String getPaginationLabel() { return getSourceLabel(); }
	public String getSourceLabel() { return getTitle(); }

	// ---- link extraction: start tags, end tags, required and excluded hrefs
	public List getStartTags() { return getLinkStartMarkers(); }
	public List getLinkStartMarkers() { return getMenuItems(); }
	public List getMenuItems() { return getLinkStarts(); }
	public List getLinkStarts() { return new ArrayList(); }
	public List getEndTags() { return getLinkEndMarkers(); }
	public List getLinkEndMarkers() { return getMenuNames(); }
	public List getMenuNames() { return getLinkEnds(); }
	public List getLinkEnds() { return new ArrayList(); }
	public List getPathFilters() { return getLinkIncludes(); }
	public List getLinkIncludes() { return getMenuSizes(); }
	public List getMenuSizes() { return getLinkAttributes(); }
	public List getLinkAttributes() { return getLinkFilters(); }
	public List getLinkFilters() { return new ArrayList(); }
	public List getSkipWords() { return getLinkExcludes(); }
	public List getLinkExcludes() { return getMenuLabels(); }
	public List getMenuLabels() { return getSkipLinkPatterns(); }
	public List getSkipLinkPatterns() { return getLinkAttrs(); }
	public List getLinkAttrs() { return new ArrayList(); }

	// ---- the objects: identity, block, link filter, dates, request, state
	public SourceInfo getSourceInfo() { return getInfo(); }
	public SourceInfo getInfo() { return getMetadata(); }
	public SourceInfo getMetadata() { return null; }
	public BlockParser getHtmlParams() { return getRange(); }
	public BlockParser getRange() { return getOptions(); }
	public BlockParser getOptions() { return getPageBounds(); }
	public BlockParser getPageBounds() { return getResultsBlock(); }
	public BlockParser getResultsBlock() { return null; }
	public Object getTagFilter() { return getLinkExtractor(); }
	public Object getLinkExtractor() { return getMenu(); }
	public Object getMenu() { return getLinkPatterns(); }
	public Object getLinkPatterns() { return getItemLinks(); }
	public Object getItemLinks() { return null; }
	public DateFilter getDateFilter() { return getNotFoundSpec(); }
	public DateFilter getNotFoundSpec() { return getLinks(); }
	public DateFilter getLinks() { return getSearchResult(); }
	public DateFilter getSearchResult() { return getNoResults(); }
	public DateFilter getNoResults() { return null; }
	public Request getRequest() { return getPageSource(); }
	public Request getPageSource() { return getSourceUrl(); }
	public Request getSourceUrl() { return getUrlConfig(); }
	public Request getUrlConfig() { return null; }
	public CookieState getTitleExtractor() { return getDecoder(); }
	public CookieState getDecoder() { return getTracker(); }
	public CookieState getTracker() { return getPaginationInfo(); }
	public CookieState getPaginationInfo() { return getDetailConfig(); }
	public CookieState getDetailConfig() { return getCookieState(); }
	public CookieState getCookieState() { return null; }
	public BlockParser getListOptions() { return null; }

	// ---- flags
	public boolean isDebug() { return false; }
	public boolean isPaged() { return false; }
	public boolean isAvailable() { return false; }
	public boolean isEnabled() { return false; }
	public boolean isDetailPage() { return false; }
	public boolean supportsSearch() { return false; }
	public boolean requiresLogin() { return false; }
	public boolean isRefreshable() { return true; }
	public boolean isSortedByTime() { return true; }
	public boolean isCacheable() { return true; }
	public boolean shouldNumber() { return true; }
	public boolean isHtmlMode() { return !builder.format.equals("a"); }

	// ---- page hooks: each family overrides one of these; all are called in turn
	public String normalizeText(String page) { return page; }
	public String filterPage(String page) { return page; }
	public String processPage(String page) { return page; }
	public String parseHtml(String page) { return page; }
	public String parsePage(String page) { return page; }
	public String buildSummary(String page) { return page; }

	/**
	 * Renders the entries added since the last render under the header text; without new entries
	 * the text is returned as it is. Some sources override it as their page hook.
	 */
	public String render(String text) { return renderEntries(text); }
	public String replaceText(String text) { return renderEntries(text); }

	private String renderEntries(String header) {
		if (entryCount == renderedCount)
			return header;
		builder.header = header == null ? "" : header;
		return renderCurrent();
	}

	/** The whole list again, with the entries added since. */
	public String renderCurrent() {
		renderedCount = entryCount;
		listShown = true;
		return builder.render(getSourceInfo());
	}
	public String formatEntries() { return renderCurrent(); }
	public String buildOutput() { return renderCurrent(); }

	protected String noResultsMessage() { return "Rien n'a été trouvé, vérifiez votre saisie"; }
	protected String decorate(String content) { return content; }
	protected String getHeader(String page) { return ""; }
	protected String getSubtitle() { return null; }
	public String getFooter() { return ""; }

	// ---- arguments and page
	public void setArguments(String[] args) throws SourceException { arguments = args == null ? new String[0] : args; }
	public void setArticleInfo(ArticleInfo info) {
		articleInfo.url = info.url == null ? "" : info.url;
		articleInfo.page = info.page;
	}
	public String resolveUrl(String argument) { return argument; }
	public void recordVisit() { }
	public int getMaxCount() { return itemLimit > 0 ? itemLimit : 500; }
	/** The key/label pairs the source offers (menu keys, sections, feeds…). */
	public List getPairs() { return getRequest() == null ? new ArrayList() : getRequest().getPairs(); }

	// ---- entries
	public void addEntry(String label, String url) { entryCount++; builder.addEntry(label, url); }
	public void addEntry(String label, String url, String type) { addTypedEntry(label, url, type); }
	public void addTypedEntry(String label, String url, String type) { entryCount++; builder.addEntryWithType(label, url, type); }
	/** An entry that opens the source code with url as its argument. */
	public void addFullEntry(String label, String url, String type, String code) { entryCount++; builder.addEntryWithTypeAndDescription(label, url, type, code); }
	public void addLink(String label, String url, String type, String code) { addFullEntry(label, url, type, code); }

	/** The (key, label) pairs as a list under the header, each entry opening the source code with its key. */
	public String renderPairs(List pairs, String code, String header) {
		for (int i = 0; i + 1 < pairs.size(); i += 2)
			addFullEntry((String) pairs.get(i + 1), (String) pairs.get(i), "", code);
		return render(header);
	}

	/** The text of the parameter file's key. */
	public String formatError(String key) { return dalvevo.DalvevoMessages.load().get(key); }
	public String getMessage(String key) { return formatError(key); }

	/** Removes every open…close section of the pairs. */
	public String applyReplacementPairs(String text, List pairs) {
		StringBuffer buffer = new StringBuffer(text);
		for (int i = 0; i + 1 < pairs.size(); i += 2)
			buffer = TextSegment.removeBetween(buffer, (String) pairs.get(i), (String) pairs.get(i + 1));
		return buffer.toString();
	}

	/** Applies the (search, replacement) pairs once each. */
	static String replacePairs(String text, List pairs) {
		for (int i = 0; i + 1 < pairs.size(); i += 2)
			text = text.replace((String) pairs.get(i), (String) pairs.get(i + 1));
		return text;
	}

	// ---- the pipeline
	public void prepareArticle() {
		recordVisit();
		Request request = getRequest();
		formFields = new ArrayList();
		if (request == null || request.getUrl() == null) {
			query = null;
			return;
		}
		String url = request.getUrl();
		String charset = charsetOf(request);
		int next = 0;
		List values = new ArrayList();
		for (Object o : request.params) {
			String param = (String) o;
			String value = next < arguments.length ? arguments[next] : "";
			if (param.startsWith("%")) {
				// marked first, so a filled value is never taken for a later placeholder
				url = url.replace(param, "\u0001" + values.size() + "\u0002");
				values.add(fill(value, charset));
				next++;
			} else if (param.indexOf('=') != -1) {
				formFields.add(param);
			} else {
				formFields.add(param + "=" + encode(value, charset));
				next++;
			}
		}
		for (int i = 0; i < values.size(); i++)
			url = url.replace("\u0001" + i + "\u0002", (String) values.get(i));
		// "x2": the arguments of a choice line (parameter!!name!!product!!#code) are name/value pairs
		if ("x2".equals(request.getRequestType()) && arguments.length > 1) {
			formFields = new ArrayList();
			for (int i = 0; i + 1 < arguments.length; i += 2)
				formFields.add(encode(arguments[i], charset) + "=" + encode(arguments[i + 1], charset));
		}
		if (!isPost(request) && !formFields.isEmpty())
			url += (url.indexOf('?') == -1 ? "?" : "&") + join(formFields);
		query = url;
	}

	public String processRequest() throws SourceException {
		Request request = getRequest();
		String page = "";
		fetched = query != null && request.getUrl() != null && request.getUrl().length() > 0;
		if (fetched) {
			ArticleBuilder fetcher = new ArticleBuilder();
			fetcher.fetch(query, null, isPost(request) ? request.getRequestType() : "x4",
					isPost(request) ? formFields : new ArrayList(), null, "", charsetOf(request));
			if (fetcher.content == null)
				throw new SourceException("Site inaccessible : " + query);
			page = fetcher.content;
			articleInfo.url = query;
		}
		currentText = page;
		String header = getHeader(page);
		String out = notFound(page);
		if (out == null) {
			out = page;
			if (getHtmlParams() != null)
				out = getHtmlParams().cut(out);
			out = applyReplacementPairs(out, getExcludes());
			out = replacePairs(out, getIncludes());
			out = normalizeText(out);
			out = filterPage(out);
			out = processPage(out);
			out = parseHtml(out);
			out = parsePage(out);
			out = buildSummary(out);
			out = render(out);
			if (!listShown)
				out = finish(out);
		}
		return decorate((header == null ? "" : header) + out + getFooter());
	}

	private String notFound(String page) {
		List markers = getDates();
		for (int i = 0; i + 1 < markers.size(); i += 2)
			if (page.indexOf((String) markers.get(i)) != -1)
				return (String) markers.get(i + 1);
		return null;
	}

	/** What the source type makes of the page when no list was shown. */
	private String finish(String page) {
		String type = getSourceInfo() == null ? "" : getSourceInfo().getType();
		if (type.equals(String.valueOf(SourceType.LIST.ordinal())))
			return extract(page);
		if (type.equals(String.valueOf(SourceType.JSON_GOOGLEMAP.ordinal())))
			return titled(cleanText(new JsonParser(page).parseRoute()));
		if (type.equals(String.valueOf(SourceType.CUSTIMIZED.ordinal())) || type.equals(String.valueOf(SourceType.LIST_CUSTOM.ordinal())))
			return page;
		return titled(cleanText(page));
	}

	private String titled(String text) {
		if (text.trim().length() == 0 && fetched)
			text = noResultsMessage();
		String title = getSourceInfo() == null ? "" : getSourceInfo().getName();
		return title.length() == 0 || text.startsWith(title) ? text : title + (title.endsWith("\n") ? "" : "\n") + text;
	}

	/**
	 * The list step: the links of the block, each opening the detail source with its address.
	 */
	public String extract(String page) {
		List starts = getStartTags(), ends = getEndTags();
		TagParser parser = new TagParser(page);
		for (Object tag : starts.isEmpty() ? java.util.Arrays.asList("<a") : starts)
			parser.addStartTag((String) tag);
		for (Object tag : ends.isEmpty() ? java.util.Arrays.asList("</a>") : ends)
			parser.addEndTag((String) tag);
		parser.keepEndTag = true;
		parser.minTitleLength = 3;
		parser.maxItems = getMaxCount();
		parser.requiredKeywords = getCategories();
		parser.requiredPatterns = getPathFilters();
		parser.excludedPatterns = getSkipWords();
		if (getTagFilter() instanceof TagFilter)
			parser.mediaExtensions = ((TagFilter) getTagFilter()).getMediaExtensions();
		ArrayList items = parser.extractItems();
		for (int i = 0; i < items.size(); i++) {
			ArticleItem item = (ArticleItem) items.get(i);
			String title = item.longTitle != null && item.longTitle.length() > item.title.length()
					&& !item.longTitle.startsWith("Cliquez") ? item.longTitle : item.title;
			addTypedEntry((shouldNumber() ? (i + 1) + " " : "") + title, absolute(item.href), item.getType());
		}
		if (items.isEmpty()) {
			DateFilter dates = getDateFilter();
			// the list's header, so that a source that renders its list again keeps it
			return builder.header = dates != null && dates.fallback.length() > 0 ? dates.fallback : noResultsMessage();
		}
		DateFilter dates = getDateFilter();
		String header = dates == null ? "" : dates.getText();
		return renderEntries(header.length() > 0 ? header : getSourceInfo().getName());
	}

	private String absolute(String href) {
		String base = query == null ? "" : query;
		int root = base.indexOf('/', base.indexOf("//") + 2);
		// as SearchResultsPage does: only a root-relative href is prefixed; a file name stays as
		// written, for the details that put it under their own folder (RueDeParisDetail)
		if (href.startsWith("http") || base.length() == 0 || !href.startsWith("/"))
			return href;
		return (root == -1 ? base : base.substring(0, root)) + href;
	}

	/** The text of an HTML block: tags stripped (and one the cut left open at its end), entities decoded, blank lines dropped. */
	public String cleanText(String html) {
		String text = html.replaceAll("(?s)<!--.*?-->", "").replaceAll("(?is)<(script|style)[^>]*>.*?</(script|style)>", "");
		text = text.replaceAll("(?i)<br\\s*/?>|</(p|div|h\\d|li|tr|table|ul|ol|dt|dd)>", "\n").replaceAll("<[^>]*>|<[^>\n]*$", " ");
		StringBuilder out = new StringBuilder();
		for (String line : decodeHtml(text).split("\n")) {
			line = line.replaceAll("[ \\t\\r\\u00a0]+", " ").trim();
			if (line.length() > 0)
				out.append(line).append('\n');
		}
		return out.toString();
	}

	static String decodeHtml(String text) {
		String[] named = {"amp", "&", "lt", "<", "gt", ">", "quot", "\"", "apos", "'", "nbsp", " ", "eacute", "é",
				"egrave", "è", "ecirc", "ê", "agrave", "à", "acirc", "â", "ccedil", "ç", "ocirc", "ô", "ucirc", "û",
				"ugrave", "ù", "icirc", "î", "iuml", "ï", "euml", "ë", "rsquo", "'", "laquo", "«", "raquo", "»", "euro", "€",
				"deg", "°", "Eacute", "É", "oelig", "œ"};
		StringBuffer out = new StringBuffer();
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("&(#x?[0-9a-fA-F]+|[a-zA-Z]+);").matcher(text);
		while (m.find()) {
			String name = m.group(1), value = m.group();
			if (name.startsWith("#x"))
				value = String.valueOf((char) Integer.parseInt(name.substring(2), 16));
			else if (name.startsWith("#"))
				value = String.valueOf((char) Integer.parseInt(name.substring(1)));
			else
				for (int i = 0; i < named.length; i += 2)
					if (named[i].equals(name))
						value = named[i + 1];
			m.appendReplacement(out, java.util.regex.Matcher.quoteReplacement(value));
		}
		m.appendTail(out);
		return out.toString();
	}

	private static boolean isPost(Request request) {
		String type = request == null ? null : request.getRequestType();
		return "x1".equals(type) || "x2".equals(type) || "x3".equals(type) || "x5".equals(type) || "x7".equals(type);
	}

	private static String charsetOf(Request request) {
		String charset = request.getCharset();
		return charset == null || !Charset.isSupported(charset) ? "UTF-8" : charset;
	}

	private static String encode(String value, String charset) {
		try {
			return URLEncoder.encode(value, charset);
		} catch (UnsupportedEncodingException e) {
			return value;
		}
	}

	/**
	 * An argument placed in an address: characters a URL cannot hold are encoded, so a whole
	 * address or a "word&start=10" argument goes in as it is.
	 */
	private static String fill(String value, String charset) {
		StringBuilder out = new StringBuilder();
		for (char c : value.toCharArray())
			out.append(c == ' ' ? "%20" : c < 128 && c > ' ' && "\"<>\\^`{|}".indexOf(c) == -1 ? String.valueOf(c) : encode(String.valueOf(c), charset));
		return out.toString();
	}

	private static String join(List fields) {
		StringBuilder out = new StringBuilder();
		for (Object field : fields)
			out.append(out.length() == 0 ? "" : "&").append(field);
		return out.toString();
	}
}
