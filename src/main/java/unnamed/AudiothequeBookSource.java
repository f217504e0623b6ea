/*
 * Configures a book source that reads pages as ISO-8859-1 and sets the HTML start and end tags to
 * the body tags. Before the usual argument handling, it may switch the request template based on
 * the argument's content.
 */
package unnamed;

import java.io.Serializable;

public final class AudiothequeBookSource extends BaseBookSource implements Serializable {

	private static final long serialVersionUID = 1L;

	private BlockParser bodyTags= new BlockParser(new String[]{"<body>"},
		new String[]{"</body>"});

	public AudiothequeBookSource() {
		super();
		super.htmlParams.startTags= bodyTags.getStartTags();
		super.htmlParams.endTags= bodyTags.getEndTags();
		super.request.charset= "iso-8859-1";
		super.sourceInfo.url= BookSource.VESINET_DETAIL.url;
		super.sourceInfo.title= "Audiothèque des Boucles de Seine au Vésinet";
	}

	@Override
	public final void handleArgs(String[] args) throws SourceException {
		// Only a lone argument is inspected. The text after its first '=' goes to ArticleBuilder,
		// and the template changes only when the builder reports ready. An argument without '='
		// leaves the template alone. Every call still ends in the base handling.
		if(args.length==1) {
			String arg= args[0];
			int index= arg.indexOf("=");
			if(index!= -1) {
				arg= arg.substring(index+1);
			} else {
				arg= null;
			}
			if(arg!=null) {
				ArticleBuilder builder= new ArticleBuilder();
				builder.build(arg, null, "x0", null, null, null, "");
				if(builder.ready) {
					request.setTemplate("%1&e=1");
				}
			}
		}
		super.handleArgs(args);
	}

	@Override
	public final boolean supportsSearch() {
		return true;
	}
}
