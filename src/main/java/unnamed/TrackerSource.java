package unnamed;

/**
 * Enregistre sur le site du programme une visite de la source dont le code est le premier argument.
 * Dalvevo n'affiche pas son résultat (code DocType.TRACKER).
 */
public final class TrackerSource extends AbstractSource implements Source {

	private static final long serialVersionUID = 1L;

	public TrackerSource() {
		sourceInfo.code = DocType.TRACKER.code;
		request.setUrl("http://app.example/dalvevo/tracker.php?code=%1");
		request.charset = "iso-8859-1";
	}

}
