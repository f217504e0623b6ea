package unnamed;

/**
 * Version du programme (code "lversion"). Aucune page n'est lue : la requête n'a pas d'adresse.
 */
public final class VersionSource extends AbstractSource implements Source {

	private static final long serialVersionUID = 1L;

	public VersionSource() {
		sourceInfo.code = "lversion";
	}

	/**
	 * The same version as the header line of the menu description (AutoitGuiService).
	 */
	@Override
	public String normalizeText(String text) {
		return "7.3.0";
	}

}
