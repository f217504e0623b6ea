package unnamed;

import java.util.Arrays;

/**
 * Provides a list of the streets of Paris.
 *
 * This source implements the 'ListSource' model.
 */
public final class RueDeParis extends ListSource implements SourceApi
	{
	private static final long serialVersionUID = 1L;
	/**
	 * The 'rue' URL.
	 */
	private String              rueUrl = "http://www.v2asp.paris.fr/v2/nomenclature_voies/Voieactu/index.nom.htm";
	/**
	 * The street links.
	 */
	private TagFilter           streetLinks   = new TagFilter(
	new String[]{"<a"},	new String[]{"</a>"});
	
	/**
	 * RueDeParis Constructor.
	 */
	public RueDeParis()
		{
		this.sourceInfo.code = Site.RUEDEPARIS.code;
		this.sourceInfo.detailCode = Site.RUEDEPARIS_DETAIL.code;
		this.sourceInfo.header = Site.RUEDEPARIS.title;
		this.request.setUrl(this.rueUrl);
		// large parameter, too much links in the full list....
		this.filter.minSize = 7000;
		// Only anchor blocks are collected, using the start and end tags of streetLinks.
		this.filter.startTags = this.streetLinks.getStartTags();
		this.filter.endTags = this.streetLinks.getEndTags();
		}
		
	/**
	 * Passes the arguments to the tag filter.
	 */
	@Override
	public final void setArguments(String[] args) throws SourceException
		{
		// With null arguments the keywords are left as they were. The list from Arrays.asList is
		// backed by the array, so later writes to args show up in keywords.
		if (args != null)
			{
			this.filter.keywords = Arrays.asList(args);
			}
		super.setArguments(args);
		}
	
	/**
	 * Overridden to change default value.
	 */
	@Override
	public final boolean isPaged()
		{
		return true;
		}
		
	}
// End of RueDeParis.java
