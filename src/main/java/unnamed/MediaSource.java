/*
 * Lists the audio, video and music menu entries, each built from seven constant strings: a letter,
 * a label, a code, a first prompt, a mode, a display type and a default value. Only label and code
 * are public.
 */
package unnamed;

/**
 * Audio, video and music entries of the menu. The stream entries are trees whose items are
 * collected by the menu description (mode "Media").
 */
public enum MediaSource {
	/**
	 * The six live-stream entries share one shape: no prompt, mode "Media", display type "tree"
	 * and default "flux". Their letter is R for radio or T for television.
	 */
	SRF("R", "Radios françaises en direct", "srf", "", "Media", "tree", "flux"),
	SRI("R", "Radios internationales en direct", "sri", "", "Media", "tree", "flux"),
	SRL("R", "Radios locales en direct", "srl", "", "Media", "tree", "flux"),
	STF("T", "Télévisions françaises en direct", "stf", "", "Media", "tree", "flux"),
	STI("T", "Télévisions internationales en direct", "sti", "", "Media", "tree", "flux"),
	STL("T", "Télévisions locales en direct", "stl", "", "Media", "tree", "flux"),
	/**
	 * The five search entries instead take one prompt and mode "1", with empty display type and
	 * default. Letters repeat: DAILYMOTION and DEEZER both use "D".
	 */
	DAILYMOTION("D", "Dailymotion, recherche de vidéos", "dailymotion", "Rechercher une vidéo :", "1", "", ""),
	INA("I", "INA, archives audio et vidéo", "ina", "Rechercher une archive :", "1", "", ""),
	YOUTUBE("Y", "Youtube, recherche de vidéos", "youtube", "Rechercher une vidéo :", "1", "", ""),
	DEEZER("D", "Deezer, recherche de musique", "deezer", "Artiste, album ou titre :", "1", "", ""),
	PAROLESCHANSONS("P", "Paroles de chansons", "paroleschansons", "Titre ou artiste :", "1", "", ""),
	;

	final String letter;
	public final String label;
	public final String code;
	final String firstPrompt;
	final String mode;
	final String displayType;
	final String defaultValue;

	MediaSource(final String letter, final String label, final String code, final String firstPrompt,
			final String mode, final String displayType, final String defaultValue) {
		this.letter = letter;
		this.label = label;
		this.code = code;
		this.firstPrompt = firstPrompt;
		this.mode = mode;
		this.displayType = displayType;
		this.defaultValue = defaultValue;
	}

	/**
	 * The body is empty, so a call only forces the enum's constants to be created.
	 */
	static void init() {
	}

	public static String getSuffix() {
		return "x";
	}
}
