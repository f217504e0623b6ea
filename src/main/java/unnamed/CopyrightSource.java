package unnamed;

/**
 * Contact et copyright du programme, lus sur son site comme le mode d'emploi (DocSource).
 */
public final class CopyrightSource extends AbstractSource implements Source {

	private static final long serialVersionUID = 1L;

	public CopyrightSource() {
		sourceInfo.code = DocType.COPYRIGHT.code;
		sourceInfo.title = DocType.COPYRIGHT.title + "\n";
		request.setUrl("http://app.example/dalvevo/documentation/copyright.html");
		request.charset = "iso-8859-1";
	}

}
