package unnamed;

/**
 * Statistiques d'utilisation du programme, lues sur son site comme le mode d'emploi (DocSource).
 */
public final class StatSource extends AbstractSource implements Source {

	private static final long serialVersionUID = 1L;

	public StatSource() {
		sourceInfo.code = DocType.STAT.code;
		sourceInfo.title = DocType.STAT.title + "\n";
		request.setUrl("http://app.example/dalvevo/documentation/stat.html");
		request.charset = "iso-8859-1";
	}

}
