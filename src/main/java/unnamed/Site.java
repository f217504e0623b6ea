/*
 * Holds the transport menu entries: RATP, RTM Marseille, Paris streets and SNCF. Each carries a
 * letter, label, code, up to three prompts and a mode, with label and code also exposed as title
 * and id.
 */
package unnamed;

/**
 * Transport entries of the menu and their pages. A detail code is its list code plus "d".
 */
public enum Site {
	BUSRATP("R", "RATP, horaires des bus et des RER", "busratp", "Numéro de la ligne :", "", "", "1"),
	BUSRATP_DETAIL("R", "RATP, prochains passages du bus", "busratpd", "", "", "", "0"),
	RERRATP("R", "RATP, horaires des RER", "rerratp", "", "", "", "0"),
	RERRATP_DETAIL("R", "RATP, prochains passages du RER", "rerratpd", "", "", "", "0"),
	BUSRTM("B", "RTM Marseille, horaires des bus", "busrtm", "Numéro de la ligne :", "", "", "1"),
	BUSRTM_DETAIL("B", "RTM Marseille, prochains passages du bus", "busrtmd", "", "", "", "0"),
	RUEDEPARIS("R", "Rues de Paris", "ruedeparis", "Nom de la rue :", "", "", "1"),
	RUEDEPARIS_DETAIL("R", "Rue de Paris", "ruedeparisd", "", "", "", "0"),
	/**
	 * SNCFVOYAGES is the only entry with three prompts and mode "3s": departure and arrival
	 * stations are required, and the travel date is optional. Its detail entry, like the others,
	 * has mode "0" and no prompt.
	 */
	SNCFVOYAGES("S", "SNCF, horaires des trains entre deux gares", "sncfvoyages", "Gare de départ *", "Gare d'arrivée *", "Date du voyage (optionnel)", "3s"),
	SNCFVOYAGES_DETAIL("S", "SNCF, détail du trajet", "sncfvoyagesd", "", "", "", "0"),
	SNCFFICHESHORAIRES("F", "SNCF, fiches horaires", "sncfficheshoraires", "Gare :", "", "", "1"),
	;

	final String letter;
	public final String label;
	public final String code;
	/**
	 * The label and the code under the names the transport pages read.
	 */
	public final String title;
	public final String id;
	final String firstPrompt;
	final String secondPrompt;
	final String thirdPrompt;
	final String mode;

	Site(final String letter, final String label, final String code, final String firstPrompt,
			final String secondPrompt, final String thirdPrompt, final String mode) {
		this.letter = letter;
		// The chained assignments make title always equal label and id always equal code, so
		// either name can be read.
		this.label = this.title = label;
		this.code = this.id = code;
		this.firstPrompt = firstPrompt;
		this.secondPrompt = secondPrompt;
		this.thirdPrompt = thirdPrompt;
		this.mode = mode;
	}

	static void init() {
	}

	/**
	 * The module of the transport header.
	 */
	public static String getSuffix() {
		// This returns "4", while MediaSource, PicardSource and ReferenceSource each return "x".
		return "4";
	}
}
