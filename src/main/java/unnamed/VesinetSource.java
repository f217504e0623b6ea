/*
 * Configures an inherited list source: the constructor copies item and list delimiters into
 * inherited parsers, sets a query URL template holding %1 and the Latin-1 encoding, and takes the
 * URLs and code from BookSource entries.
 */
package unnamed;

import java.io.Serializable;

public final class VesinetSource extends ListSource implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private TagFilter itemPatterns = new TagFilter (
			new String [] {"<li>"}, new String [] {"</li>"});
	private String urlTemplate = "http://www.bsvesinet.fr/dalvevo/vesinet.php?find=%1";
	private BlockParser listPatterns = new BlockParser (
			new String [] {"<ul>"}, new String [] {"/ul>"});
				
    public VesinetSource () {
    	super ();
		this.tagFilter.endTags = itemPatterns.getEndTags();
		this.tagFilter.startTags = itemPatterns.getStartTags();
		this.request.setUrl (urlTemplate);
		this.htmlParams.startTags = listPatterns.getStartTags();
		this.htmlParams.endTags = listPatterns.getEndTags();
		this.request.encoding = "iso-8859-1";
		this.sourceInfo.url = BookSource.VESINET.url;
		this.sourceInfo.detailUrl = BookSource.VESINET_DETAIL.url;
		this.sourceInfo.code = BookSource.VESINET.code;
	}	
  
    /**
     * Always reports debug mode.
     */
    @Override
    public final boolean isDebug () {
    	return true;
    }
}
