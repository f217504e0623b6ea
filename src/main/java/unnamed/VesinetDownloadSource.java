/*
 * Configures a download source that requires no login. It fills a URL template with its one
 * argument, reads pages as ISO-8859-1, and takes its include-filter patterns from a list of page
 * markers.
 */
package unnamed;

public final class VesinetDownloadSource extends AbstractSource implements Source {

	private static final long serialVersionUID = 1L;

	private String downloadUrlTemplate= "http://www.bsvesinet.fr/dalvevo/user.php?c=%n&f=auth";
	private Filter downloadMarkers= new Filter(new String[] {
		"Télécharger le livre","","Ajouter à mon panier","","<div","\n<div" });

	public VesinetDownloadSource() {
		super();

		super.sourceInfo.url= BookSource.VESINET_DOWNLOAD.url;
		super.sourceInfo.title= BookSource.VESINET_DOWNLOAD.title+"\n";

		// The request type is an opaque code passed through to the base request.
		super.request.requestType= "x6";
		// The argument fills the %n of the template.
		super.request.setArguments(new String[] {"%n"});
		super.request.setTemplate(downloadUrlTemplate);

		super.includeFilter.patterns= downloadMarkers.patterns;
		super.request.charset= "iso-8859-1";
	}

	@Override
	public final String resolveUrl(String arg) {
		return super.baseUrl;
	}

	@Override
	public final boolean requiresLogin() {
		return false;
	}
}
