/*
 * Lists podcast channels, each with a lowercase code, a one-letter grouping key and a display
 * label, plus static getters that return fixed category, group and tag strings. Codes are all
 * distinct, but letters repeat: "R" is shared by several entries, so a letter cannot identify a
 * channel.
 */
package unnamed;

public enum PodcastChannel {
	PCRMC("pcrmc", "R", "RMC"),
	PCEUR("pceur", "E", "Europe 1"),
	PCFB("pcfb", "B", "France Bleu"),
	PCCF("pccf", "C", "Collège de France"),
	PCAR("pcar", "A", "Arté Radio"),
	PCLOC("pcloc", "L", "Le Dalvevo"),
	PCRTL("pcrtl", "R", "RTL"),
	PCRC("pcrc", "R", "Radio Classique"),
	PCRCF("pcrcf", "R", "RCF"),
	PCRFI("pcrfi", "R", "RFI"),
	PCBFM("pcbfm", "B", "BFM Business"),
	PCFC("pcfc", "C", "France Culture"),
	PCFI("pcfi", "I", "France Inter"),
	PCFO("pcfo", "I", "France Info"),
	PCFM("pcfm", "M", "France Musique"),
	PCSR("pcsr", "S", "Sud Radio"),
	PCLNG("pclng", "L", "Langues étrangères"),
	PCVFM("pcvfm", "V", "Vivre FM"),
	PCCA("pcca", "C", "Canal Académie"),
	PCTEFR("pctefr", "T", "Technologie"),
	;

	final String code;
	final String letter;
	final String label;

	PodcastChannel(final String code, final String letter, final String label) {
		this.code = code;
		this.letter = letter;
		this.label = label;
	}

	public static String getCategory() {
		return "podcast";
	}

	public static String getHandlerTag() {
		return "@hpc";
	}

	public static String getGroup() {
		return "podcast";
	}

	public static String getTreeKey() {
		return "tree";
	}

	public static String getDisplayName() {
		return "Podcast";
	}

	public static String getPlaceholder() {
		return "x";
	}

	/**
	 * Empty body, so calling it only triggers class initialization, which creates the constants.
	 */
	static void init() {
	}
}
