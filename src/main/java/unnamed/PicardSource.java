/*
 * Holds the Picard menu entries, each a letter, label, code, two prompts and a mode.
 */
package unnamed;

/**
 * Picard entries of the menu and their product pages. A detail code is its list code plus "d".
 */
public enum PicardSource {
	/**
	 * Only PICARD asks for input, with one prompt and mode "1". The other three have no prompt and
	 * mode "0". Each detail code is its list code plus "d", as in "picard" and "picardd".
	 */
	PICARD("P", "Picard, recherche de produits", "picard", "Produit :", "", "1"),
	PICARD_DETAIL("P", "Picard, fiche du produit", "picardd", "", "", "0"),
	PICARDSELECTION("S", "Picard, la sélection du moment", "picardselection", "", "", "0"),
	PICARDSELECTION_DETAIL("S", "Picard, fiche du produit de la sélection", "picardselectiond", "", "", "0"),
	;

	final String letter;
	public final String label;
	public final String code;
	final String firstPrompt;
	final String secondPrompt;
	final String mode;

	PicardSource(final String letter, final String label, final String code, final String firstPrompt,
			final String secondPrompt, final String mode) {
		this.letter = letter;
		this.label = label;
		this.code = code;
		this.firstPrompt = firstPrompt;
		this.secondPrompt = secondPrompt;
		this.mode = mode;
	}

	static void init() {
	}

	public static String getSuffix() {
		return "x";
	}
}
