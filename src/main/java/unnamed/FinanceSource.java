package unnamed;

/**
 * Finance entries of the menu and their quote pages. A detail code is its list code plus "d", as
 * Sbf120Page1 to Sbf120Page3 build it.
 */
public enum FinanceSource {
	CAC("C", "Cours des valeurs du CAC 40", "cac"),
	CAC40("I", "Indice CAC 40", "cac40"),
	SBF1("S", "SBF 120, page 1", "sbf1"),
	SBF2("S", "SBF 120, page 2", "sbf2"),
	SBF3("S", "SBF 120, page 3", "sbf3"),
	OR("O", "Cours de l'or", "or"),
	INDICES("P", "Principaux indices boursiers", "indices"),
	CAC_DETAIL("C", "Cours d'une valeur du CAC 40", "cacd"),
	SBF1_DETAIL("S", "Cours d'une valeur du SBF 120", "sbf1d"),
	SBF2_DETAIL("S", "Cours d'une valeur du SBF 120", "sbf2d"),
	SBF3_DETAIL("S", "Cours d'une valeur du SBF 120", "sbf3d"),
	;

	final String letter;
	public final String label;
	/**
	 * The label under the name CporOrRate reads.
	 */
	public final String title;
	public final String code;
	/**
	 * Finance entries take no input and are not trees.
	 */
	final String mode = "0";
	final String displayType = "";
	/**
	 * What a quote list counts; BoursoramaSource adds the plural "s".
	 */
	public final String unit = "valeur";

	FinanceSource(final String letter, final String label, final String code) {
		this.letter = letter;
		this.label = this.title = label;
		this.code = code;
	}

	static void init() {
	}

	/**
	 * The module of the finance header.
	 */
	public static String getSuffix() {
		return "5";
	}
}
