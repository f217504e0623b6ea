/*
 * Enumerates the daily-life menu entries and the TV guide pages, each with a one-letter key, a
 * display label, a path used as the page code in SourceInfo, a prompt for the first parameter, a
 * mode, a default value and a display type. TvNowPage and TvTreePage read label and path from
 * here. Letters are not unique: M and R each appear twice.
 */
package unnamed;

/**
 * Daily-life entries of the menu and the pages of the TV guide. path is the code of the page.
 */
public enum TvPage {
	METEOFRANCE("M", "Météo France", "meteofrance", "Ville ou code postal :", "1", "", ""),
	IMETEOFRANCE("M", "Météo France", "imeteofrance", "Ville ou code postal :", "1", "", ""),
	/**
	 * TVTREE alone has a non-empty default value and display type; elsewhere the mode is "1"
	 * exactly where a first prompt is given and "0" where it is empty.
	 */
	TVTREE("T", "Programme tv", "tvtree", "", "Télévision", "TV", "tree"),
	HOROSCOPE("H", "Horoscope", "horoscope", "Signe du zodiaque :", "1", "", ""),
	HOROSCOPECHINOIS("C", "Horoscope chinois", "horoscopechinois", "Signe chinois :", "1", "", ""),
	TVSOIREERESUME("R", "La soirée en résumé", "tvsoireeresume", "", "0", "", ""),
	TVSOIREELIST("S", "La soirée en détail", "tvsoireelist", "", "0", "", ""),
	TVENCEMOMENT("E", "En ce moment", "tvencemoment", "", "0", "", ""),
	TVTOUTESCHAINES("R", "Recherche d'un programme", "tvtouteschaines", "", "0", "", ""),
	TVTOUTESCHAINESLIST("L", "Liste des programmes", "tvtouteschaineslist", "", "0", "", ""),
	TVLIST_DETAIL("D", "Détail du programme", "tvlistd", "", "0", "", ""),
	;

	final String letter;
	public final String label;
	public final String path;
	final String firstPrompt;
	final String mode;
	final String defaultValue;
	final String displayType;

	TvPage(final String letter, final String label, final String path, final String firstPrompt,
			final String mode, final String defaultValue, final String displayType) {
		this.letter = letter;
		this.label = label;
		this.path = path;
		this.firstPrompt = firstPrompt;
		this.mode = mode;
		this.defaultValue = defaultValue;
		this.displayType = displayType;
	}

	/**
	 * Empty, so calling it only loads the enum class and creates its constants.
	 */
	static void init() {
	}

	/**
	 * The module of the daily-life header.
	 */
	public static String getSuffix() {
		return "3";
	}
}
