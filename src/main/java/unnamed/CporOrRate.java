/*
 * Gold rate source. The constructor points the request at the rate page and copies the extraction
 * settings into inherited fields: the start and end tags of tableExtractor, the row filter items
 * as the include filter, and the link markers as the exclude filter.
 */
package unnamed;

public final class CporOrRate extends AbstractSource implements Source
{
	private static final long serialVersionUID = 1L;
	private String url = "http://www.cpordevises.com/or/cours";
	private BlockParser tableExtractor = new BlockParser(new String[]{"<p class=\"big-title\">"}, new String[]{"</table>"}); 
	private Filter rowFilter = new Filter(new String[]{"<tr", "#*<tr", "\u00d7", "", "\u00ae", "", " oR ", " Or "});
	private ExcludeFilter linkFilter = new ExcludeFilter(new String[]{"<a ", "</a>"});

	public CporOrRate() 
	{
		sourceInfo.code = FinanceSource.OR.code;
		sourceInfo.title = FinanceSource.OR.title + ", CPOR devises\n";
		request.setUrl(url);
		htmlParams.startTags = tableExtractor.getStartTags();
		htmlParams.endTags = tableExtractor.getEndTags();
		includeFilter.items = rowFilter.items;
		excludeFilter.setItems(linkFilter.getLinks());
	}

	@Override
	public final boolean isDebug() 
	{
		// True makes Dalvevo query the remote service before this source.
		return true;
	}
}
