/*
 * Lists the hobby menu entries, each with a letter, a label, a source code, up to two input
 * prompts and a mode. A list entry and its detail entry share the same letter.
 */
package unnamed;

/**
 * Hobby entries of the menu and their pages. A detail code is its list code plus "d", as
 * MarmitonRssSource builds it.
 */
public enum LeisureSource {
	MARMITON("M", "Marmiton, recettes de cuisine", "marmiton", "Recette ou ingrédient :", "", "1"),
	MARMITON_DETAIL("M", "Marmiton, la recette", "marmitond", "", "", "0"),
	MARMITONVIDEO("V", "Marmiton, recettes en vidéo", "marmitonvideo", "Recette ou ingrédient :", "", "1"),
	MARMITONVIDEO_DETAIL("V", "Marmiton, la vidéo", "marmitonvideod", "", "", "0"),
	THERMOMIX("T", "Recettes Thermomix, Espace Recettes", "thermomix", "Recette ou ingrédient :", "", "1"),
	THERMOMIX_DETAIL("T", "Recette Thermomix", "thermomixd", "", "", "0"),
	FDJ("F", "Résultats des jeux de la Française des Jeux", "fdj", "", "", "0"),
	MOTSCROISES("C", "Mots croisés, solutions", "motscroises", "Définition :", "Nombre de lettres :", "2"),
	;

	final String letter;
	public final String label;
	public final String code;
	final String firstPrompt;
	final String secondPrompt;
	/**
	 * In every constant the mode equals the number of non-empty prompts: "0" for the detail pages
	 * and FDJ, "1" for one prompt, and "2" for MOTSCROISES.
	 */
	final String mode;

	LeisureSource(final String letter, final String label, final String code, final String firstPrompt,
			final String secondPrompt, final String mode) {
		this.letter = letter;
		this.label = label;
		this.code = code;
		this.firstPrompt = firstPrompt;
		this.secondPrompt = secondPrompt;
		this.mode = mode;
	}

	/**
	 * Empty, so calling it only triggers the enum's class initialization, which builds all
	 * constants.
	 */
	static void init() {
	}

	public static String getSuffix() {
		return "x";
	}
}
