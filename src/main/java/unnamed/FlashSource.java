package unnamed;

/**
 * Les nouveautés du programme, lues sur son site comme le mode d'emploi (DocSource).
 */
public final class FlashSource extends AbstractSource implements Source {

	private static final long serialVersionUID = 1L;

	public FlashSource() {
		sourceInfo.code = DocType.FLASH.code;
		sourceInfo.title = DocType.FLASH.title + "\n";
		request.setUrl("http://app.example/dalvevo/documentation/flash.html");
		request.charset = "iso-8859-1";
	}

}
