/*
 * Two postal lookup options, each with a four-digit code, a type letter, a label, a flag and a
 * description. Only the first option uses the seven-argument form that sets a hint.
 */
package unnamed;

public enum PostalOption {
	CODEPOSTAL(0, "9700", "P", "Code postal", "1", "Code postal ou nom de ville, complet ou partiel *", ""),
	TARISPOSTAUX(1, "9701", "T", "Tarifs postaux", "0", ""),
	;

	public final String code;
	final String type;
	public final String label;
	String flag;
	String description;
	/**
	 * Stays "" for constants built with the six-argument constructor, such as TARISPOSTAUX.
	 */
	String hint = "";

	PostalOption(final int rank, final String code, final String type, final String label,
			final String flag, final String description) {
		this.code = code;
		this.type = type;
		this.label = label;
		this.flag = flag;
		this.description = description;
	}

	PostalOption(final int rank, final String code, final String type, final String label,
			final String flag, final String description, final String hint) {
		this.code = code;
		this.type = type;
		this.label = label;
		this.flag = flag;
		this.description = description;
		this.hint = hint;
	}

	public static String getCategory() {
		return "Hobby";
	}

	public static String getPlaceholder() {
		return "x";
	}

	static void init() {
	}
}
