/*
 * Configures a source that requires a login. It fills a two-placeholder request template, stored
 * as a hex string, with its arguments and reads pages as ISO-8859-1.
 */
package unnamed;

public final class VesinetUserSource extends AbstractSource {

	private static final long serialVersionUID = 1L;

	private String requestTemplate= "0x477597B591A8CA34567841A7DAFF0030486F88B985EF1DEC4B6086A6C3E21E2E536698B786FE1E22512F93ADD7B810FA043249B594AEDD";

	private String[] paramNames= new String[]{"%1", "%2"};

	public VesinetUserSource() {
		super();
		super.request.setTemplate(requestTemplate);
		super.request.setArguments(paramNames);
		// The parameter count is taken from the placeholder array, so adding a name keeps the two
		// in step.
		super.request.paramCount= paramNames.length;
		super.request.charset= "iso_8859_1";
		super.sourceInfo.url= BookSource.VESINETUSER.url;
		super.sourceInfo.title= BookSource.VESINETUSER.title+"\n";
	}

	@Override
	public final boolean requiresLogin() {
		return true;
	}
}
