/*
 * Book sources as enum constants: each holds a menu letter, a label, a code, two prompt texts and
 * a mode string. The constructor copies the label into title and the code into key and url, so
 * those names always hold the same values.
 */
package unnamed;

/**
 * Book entries of the menu and their pages. A detail code is its list code plus "d".
 */
public enum BookSource {
	/**
	 * Constants of one site share a letter; those with a first prompt carry mode "1", those with
	 * an empty prompt carry mode "0".
	 */
	VESINET("V", "Audiothèque des Boucles de Seine au Vésinet", "vesinet", "Titre ou auteur :", "", "1"),
	VESINET_DETAIL("V", "Audiothèque du Vésinet, fiche du livre", "vesinetd", "", "", "0"),
	VESINETUSER("V", "Audiothèque du Vésinet, mes informations", "vesinetuser", "", "", "0"),
	VESINET_DOWNLOAD("V", "Audiothèque du Vésinet, téléchargement", "vesinetdownload", "", "", "0"),
	BNFA("B", "BNFA, bibliothèque numérique francophone accessible", "bnfa", "Titre ou auteur :", "", "1"),
	BNFA_DETAIL("B", "BNFA, notice de l'ouvrage", "bnfad", "", "", "0"),
	CRITIQUELIVRE("C", "Critiques libres, avis de lecteurs sur un livre", "critiquelivre", "Titre ou auteur :", "", "1"),
	CRITIQUELIVRE_DETAIL("C", "Critiques libres, critique du livre", "critiquelivred", "", "", "0"),
	;

	final String letter;
	public final String label;
	public final String code;
	/**
	 * The label and the code under the names the book pages read.
	 */
	public final String title;
	public final String key;
	public final String url;
	final String firstPrompt;
	final String secondPrompt;
	final String mode;

	BookSource(final String letter, final String label, final String code, final String firstPrompt,
			final String secondPrompt, final String mode) {
		this.letter = letter;
		this.label = this.title = label;
		this.code = this.key = this.url = code;
		this.firstPrompt = firstPrompt;
		this.secondPrompt = secondPrompt;
		this.mode = mode;
	}

	/**
	 * Has no body; calling it only makes sure the enum class is initialised.
	 */
	static void init() {
	}

	/**
	 * Returns "x" whatever the constant.
	 */
	public static String getSuffix() {
		return "x";
	}
}
