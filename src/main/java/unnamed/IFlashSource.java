package unnamed;

/**
 * Les nouveautés du type IFLASH, lues sur le site du programme comme le mode d'emploi (DocSource).
 */
public final class IFlashSource extends AbstractSource implements Source {

	private static final long serialVersionUID = 1L;

	public IFlashSource() {
		sourceInfo.code = DocType.IFLASH.code;
		sourceInfo.title = DocType.IFLASH.title + "\n";
		request.setUrl("http://app.example/dalvevo/documentation/iflash.html");
		request.charset = "iso-8859-1";
	}

}
