/*
 * Holds the general-knowledge menu entries, each a letter, label, code, first prompt and mode.
 */
package unnamed;

/**
 * General-knowledge entries of the menu and their pages. A detail code is its list code plus "d".
 */
public enum ReferenceSource {
	/**
	 * Every entry that asks for a word has a prompt and mode "1". WIKIPEDIA_DETAIL alone has no
	 * prompt and mode "0"; its code is "wikipedia" plus "d". W is shared by three entries.
	 */
	CONJUGAISON("C", "Conjugaison", "conjugaison", "Verbe à conjuguer :", "1"),
	WIKTIONNAIRE("W", "Wiktionnaire, le dictionnaire libre", "wiktionnaire", "Mot :", "1"),
	SYNONYME("S", "Dictionnaire des synonymes", "synonyme", "Mot :", "1"),
	WIKIPEDIA("W", "Wikipédia, l'encyclopédie libre", "wikipedia", "Rechercher :", "1"),
	WIKIPEDIA_DETAIL("W", "Wikipédia, l'article", "wikipediad", "", "0"),
	REVE("R", "Dictionnaire des rêves", "reve", "Mot :", "1"),
	;

	final String letter;
	public final String label;
	public final String code;
	final String firstPrompt;
	final String mode;

	ReferenceSource(final String letter, final String label, final String code, final String firstPrompt,
			final String mode) {
		this.letter = letter;
		this.label = label;
		this.code = code;
		this.firstPrompt = firstPrompt;
		this.mode = mode;
	}

	static void init() {
	}

	public static String getSuffix() {
		return "x";
	}
}
