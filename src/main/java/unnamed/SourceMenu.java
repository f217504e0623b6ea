/*
 * Defines the fixed, ordered list of menu entries: group headings such as "Annuaires" or "Presse",
 * each followed by the items under it. An entry is built either from literal strings or from one
 * value of a companion source enum (ReferenceSource, PressSource, PodcastChannel and others). Each
 * per-source constructor copies and derives the public fields: a label with a letter prefix,
 * prompts, mode, urlKey, displayType, defaultValue and suffix. Constructors also call the source
 * type's init(), placed between reading some source values and others. Every field is public and
 * non-final, so any code holding a constant can read or overwrite its values.
 */
package unnamed;

/**
 * Declaration order sets each constant's ordinal and places every item just after its group
 * heading, so an item moved past another heading lands in that group in ordinal order.
 */
public enum SourceMenu {

	//////////////
	// FAVORIS   //
	//////////////

	Favoris("a", "Mes Favoris", "custom", "", "", "", "", "0", "", "", ""),
	/**
	 * Group headings built with the eleven-argument constructor pass an empty code, empty prompts
	 * and mode "0"; this one and Favoris differ only in label and category.
	 */
	Recherches("a", "Mes recherches", "search", "", "", "", "", "0", "", "", ""),
	
	/////////////////
	//  FILTERS    //
	/////////////////
	
	
	Search("ah", "R. Rechercher un journal, un podcast, une source", "search", "lsearch", "Rechercher :", "", "", "1", "@hls", "", ""),


	/////////////////
	// ANNUAIRE    //
	/////////////////


	Annuaire("a", "Annuaires", "Annuaire", "", "", "", "", "0", "", "", ""),
	AnnuairePageblanche("ah", "B. Recherche d'un particulier dans les Pages Blanches", "Annuaire", "pb", "Prénom Nom ou nom :", "Adresse ou ville ou code postal :", "", "a", "@ha1", "", ""),
	AnnuairePj("ah", "j. Recherche d'un professionnel dans les Pages Jaunes", "Annuaire", "pj", "qui quoi :", "Adresse ou ville ou code postal :", "", "a", "@ha1", "", ""),	
	AnnuaireInverse("ah", "I. Recherche à partir du numéro de téléphone", "Annuaire", "ai", "Téléphone :", "", "", "1", "@ha0", "", ""),
	AnnuairePar118218("ah", "B. Recherche d'un particulier dans le 118218", "Annuaire", "par118218", "Prénom nom ou nom :", "Adresse ou ville ou code postal :", "", "a", "@ha1", "", ""),
	AnnuairePro("ah", "J. Recherche d'un professionnel dans le 118218", "Annuaire", "pro118218", "qui quoi :", "Adresse ou ville ou code postal :", "", "a", "@ha1", "", ""),
	/**
	 * The only Annuaire entry with no prompts; it sets mode "Info", displayType "tree" and
	 * defaultValue "Info", the same pattern as ProgrammesTv and TvR.
	 */
	AnnuaireNumeroUtile("ah", "N. Numéros utiles", "Annuaire", "nu", "", "", "", "Info", "@ha2", "tree", "Info"),
	
	/////////////////
	// COMMERCE    //
	/////////////////
	
	Commerce("a", "Commerce", "Commerce", "", "", "", "", "0", "", "", ""),
	
	PICARD("ah", PicardSource.PICARD),
	PICARDSELECTION("ah", PicardSource.PICARDSELECTION),
	
	//////////////////////////////
	//      Référence           //
	//////////////////////////////
	
	culture("a", "Culture générale", "culture", "", "", "", "", "0", "", "", ""),
	/**
	 * Reference entries keep only the first prompt; the ReferenceSource constructor blanks the
	 * second and third.
	 */
	CONJUGAISON("ah",ReferenceSource.CONJUGAISON),
	WIKTIONNAIRE("ah",ReferenceSource.WIKTIONNAIRE),
	SYNONYME("ah",ReferenceSource.SYNONYME),
	WIKIPEDIA("ah",ReferenceSource.WIKIPEDIA),
	REVE("ah",ReferenceSource.REVE),


	//////////////////////////////
	//      Finance             //
	//////////////////////////////
	
	FINANCE("Economie, finance", "finance", "5"),
	CAC("ah", FinanceSource.CAC),
	CAC40("ah", FinanceSource.CAC40),
	SBF1("ah", FinanceSource.SBF1),
	/**
	 * A constant name need not match the source value it wraps: SBFB wraps FinanceSource.SBF2 and
	 * SBFC wraps SBF3.
	 */
	SBFB("ah", FinanceSource.SBF2),
	SBFC("ah", FinanceSource.SBF3),
	OR("ah", FinanceSource.OR),
	INDICES("ah", FinanceSource.INDICES),
	
	//////////////////////////////////
	//          FLUX                //
	//////////////////////////////////
	
	
	Flux("a", "Flux audio vidéo, musique", "radio",	"", "", "", "","0", "@hf0", "", ""),
	/**
	 * These media entries use typeCode "a", while DAILYMOTION and the later media entries use
	 * "ah".
	 */
	SRF("a",MediaSource.SRF),
	SRI("a",MediaSource.SRI),
	SRL("a",MediaSource.SRL),
	STF("a",MediaSource.STF),
	STI("a",MediaSource.STI),
	STL("a",MediaSource.STL),
	DAILYMOTION("ah",MediaSource.DAILYMOTION),
	INA("ah",	MediaSource.INA),
	Youtube("ah", MediaSource.YOUTUBE),
	/**
	 * Wraps a PressSource value inside the media group, so the press constructor applies and sets
	 * suffix "x" by matching on the code.
	 */
	CHANNELYOUTUBE("ah", PressSource.YOUTUBE_CHANNEL),
	DEEZER("ah", MediaSource.DEEZER),
	PAROLESMUSIQUE("ah", MediaSource.PAROLESCHANSONS),

	
	/////////////////
	//  Loisirs    //
	/////////////////

	Hobby("a", "Hobby, loisirs, jeux", "Hobby", "", "", "", "", "0", "", "", ""),
	MARMITON("ah", LeisureSource.MARMITON),
	MARMITONVIDEO("ah", LeisureSource.MARMITONVIDEO),
	/**
	 * Also built from PressSource; its code equals PressSource.MARMITON.code, so suffix is forced
	 * to "x" instead of "1" or "2".
	 */
	MARMITONRSS("ah", PressSource.MARMITON),
	THERMOMIX("ah", LeisureSource.THERMOMIX),
	FDJ("ah", LeisureSource.FDJ),
	MOTSCROISES("ah", LeisureSource.MOTSCROISES),
	
	/////////////////
	//   LANGUE    //
	/////////////////
	
	Langue("a", "Langue", "Langue", "", "", "", "", "0", "", "", ""),
	/**
	 * Mode "gt" appears only on this entry.
	 */
	Googletranslate("ah",  "G. Google traduction, Ctrl+L permute les langues", "Langue", "googletranslate",	"Que voulez-vous traduire :", "", "", "gt", "@hl0", "",""),
	WRFREN("ah", "W. Dictionnaire WordReference - Français anglais", "Langue", "oxford", "Mot à traduire :", "", "", "1", "@hl1", "", ""),
	WRENFR("ah", "W. Dictionnaire WordReference - Anglais Français", "Langue", "oxford0", "Mot à traduire :", "", "", "1", "@hl1", "", ""),

	//////////////////////////////
	//   Livres, ouvrage, film  //
	//////////////////////////////
	
	Ouvrage("a", "Ouvrage, film", "Ouvrage", "", "", "", "", "0", "", "", ""),
	/**
	 * Uses all three prompt slots (author, title, summary text) with its own mode "eole".
	 */
	EOLE("ah", "E. Éole, téléchargement d'ouvrage", "Ouvrage", "eole", "Auteur :", "Titre de l'ouvrage :", "Recherche dans le résumé :", "eole", "@ho1", "", ""),
	EOLENEWS("ah",	"E. Éole, les nouveautés audio", "Ouvrage", "eole3", "", "", "", "0", "@ho1", "", ""),
	EOLEUSER("ah", "E. Éole, mes informations", "Ouvrage", "eole1", "", "", "", "0", "@ho2", "", ""),
	/**
	 * Uses typeCode "a", while the other Éole entries use "ah".
	 */
	EOLEDVD("a",	"D. DVD en audiodescription à la Médiathèque AVH", "Ouvrage", "eole4", "Titre du DVD :", "", "", "1", "@ho2", "", ""),
	VESINET("ah", BookSource.VESINET),
	BNFA("ah", BookSource.BNFA),
	CRITIQUESLIVRE("ah", BookSource.CRITIQUELIVRE),
	
	//////////////////////
	// Presse           //
	//////////////////////
	
	News("Presse","news", "1"), 
	/**
	 * Each press item gets no prompts, and its suffix depends on whether its code starts with
	 * "00".
	 */
	AFP("ah", PressSource.AFP),
	REUTERS("ah",	PressSource.REUTERS),
	ATLANTICO("ah", PressSource.ATLANTICO),
	AVANTAGES("ah", PressSource.AVANTAGES),
	LEBERRY("ah", PressSource.LEBERRY),
	LEBIENPUBLIC("ah", PressSource.LEBIENPUBLIC),
	BOURSIER("ah", PressSource.BOURSIER),
	CHALLANGES("ah", PressSource.CHALLANGES),
	CHARENTELIBRE("ah", PressSource.CHARENTELIBRE),
	COURRIERINTERNATIONAL("ah", PressSource.COURRIERINTERNATIONAL),
	COURRIEROUEST("ah",	PressSource.COURRIEROUEST),
	COURRIERPICARD("ah", PressSource.COURRIERPICARD),
	LACROIX("ah", PressSource.LACROIX),
	LEDAUPHINE("ah", PressSource.LEDAUPHINE),
	LADEPECHE("ah",	PressSource.LADEPECHE),
	DNA("ah",	PressSource.DNA),
	LESECHOS("ah",	PressSource.LESECHOS),
	LECHOREP("ah",	PressSource.LECHOREPUBLICAIN),
	ELLE("ah", PressSource.ELLE),	
	LESTREPUBLICAIN("ah",	PressSource.LESTREPUBLICAIN),
	LEQUIPE("ah",	PressSource.LEQUIPE),
	FEMMEACTUELLE("ah",	PressSource.FEMMEACTUELLE),
	FIGARO("ah",	PressSource.LEFIGARO),
	FUTURA("ah", PressSource.FUTURA),
	HANDICAPFR("ah",	PressSource.HANDICAPFR),
	HUMANITE("ah",	PressSource.HUMANITE),
	LINDEPENDANT("ah",	PressSource.LINDEPENDANT),
	LMI("ah",	PressSource.LMI),
	LEJDD("ah",	PressSource.LEJDD),
	LIBERATION("ah",	PressSource.LIBERATION),
	MARIECLAIRE("ah",	PressSource.MARIECLAIRE),
	LEMONDE("ah",	PressSource.LEMONDE),
	LEMONDEDIPLOMATIQUE("ah",	PressSource.LEMONDEDIPLOMATIQUE),
	LEMONITEUR("ah", PressSource.LEMONITEUR),
	LAMONTAGNE("ah", PressSource.LAMONTAGNE),
	NICEMATIN("ah", PressSource.NICEMATIN),
	LENOUVELECONOMISTE("ah",	PressSource.LENOUVELECONOMISTE),
	LOBS("ah", PressSource.LOBS),
	OUESTFRANCE("ah",	PressSource.OUESTFRANCE),
	LEPARISIEN("ah",	PressSource.LEPARISIEN),
	PARISMATCH("ah", PressSource.PARISMATCH),
	PELERIN("ah",	PressSource.PELERIN),
	PIANISTE("ah",	PressSource.PIANISTE),
	LEPOINT("ah", PressSource.LEPOINT),
	PRESSEDARMOR("ah",	PressSource.PRESSEDARMOR),
	PRESSEOCEAN("ah",	PressSource.PRESSEOCEAN),
	LEPROGRES("ah",	PressSource.LEPROGRES),
	NOUVELLEREPUBLIQUE("ah", PressSource.NOUVELLEREPUBLIQUE),
	REPUBLIQUECENTRE("ah",	PressSource.REPUBLIQUECENTRE),
	REPUBLIQUEPYRENEES("ah",	PressSource.REPUBLIQUEPYRENEES),
 	REPUBLICAINLORRAIN("ah",	PressSource.REPUBLICAINLORRAIN),
 	RUSTICA("ah", PressSource.RUSTICA),
	SCIENCEAVENIRAVENIR("ah", PressSource.SCIENCEAVENIR),
	SLATE("ah", PressSource.SLATE),
	SUDOUEST("ah", PressSource.SUDOUEST),
	LETELEGRAMME("ah", PressSource.LETELEGRAMME),
	TELERAMA("ah",	PressSource.TELERAMA),
	TOPSANTE("ah", PressSource.TOPSANTE),
	LUNION("ah", PressSource.LUNION),
	VALEURSACTUELLES("ah", PressSource.VALEURSACTUELLES),
	VARMATIN("ah", PressSource.VARMATIN),
	VINGTMN("ah", PressSource.VINGTMN), 
	LAVOIXDUNORD("ah", PressSource.LAVOIXDUNORD),
	LEXPRESS("ah", PressSource.LEXPRESS),
	ZINFOS("ah", PressSource.ZINFOS),
	MAG60MC("ah", PressSource.MAG60MC),
	news("Presse étrangère","news", "2"),
	LEDEVOIR("ah", PressSource.LEDEVOIR),
	LESOIR("ah", PressSource.LESOIR),
	LETEMPS("ah", PressSource.LETEMPS),
	GOOGLEAFP("ah", PressSource.GOOGLEAFP),
	WASHINGTONPOST("ah", PressSource.WASHINGTONPOST),
	
	
	
	/////////////////
	// Podcast     //
	/////////////////

	Podcast("a", "Réécoute, podcast et télévision de rattrapage", "radio", "", "", "", "", "0", "@hpc", "", ""),
	PCLOC("a",	PodcastChannel.PCLOC),
	PCAR("a",	PodcastChannel.PCAR),
	PCBFM("a",	PodcastChannel.PCBFM),
	PCFB("a",	PodcastChannel.PCFB),
	PCCA("a",	PodcastChannel.PCCA),
	PCCF("a",	PodcastChannel.PCCF),
	PCFC("a",	PodcastChannel.PCFC),
	PCEUR("a",	PodcastChannel.PCEUR),
	PCFO("a",	PodcastChannel.PCFO),
	PCFI("a",	PodcastChannel.PCFI),
	PCLNG("a",	PodcastChannel.PCLNG),
	PCFM("a",	PodcastChannel.PCFM),
	PCRC("a",	PodcastChannel.PCRC),
	PCRCF("a",	PodcastChannel.PCRCF),
	PCRFI("a",	PodcastChannel.PCRFI),
	PCRMC("a",	PodcastChannel.PCRMC),
	PCRTL("a",	PodcastChannel.PCRTL),
	PCSR("a",	PodcastChannel.PCSR),
	PCTEFR("a",	PodcastChannel.PCTEFR),
	PCVFM("a",	PodcastChannel.PCVFM),
	TvR("a", "V. France Télévision en rattrapage", "podcast", SourceConstants.prefix, "", "", "", "TVR", "@hvr", "tree", "TVR"),

	/////////////////
	// Santé       //
	/////////////////

	Sante("a", "Santé", "sante", "", "", "", "", "0", "", "", ""),
	BDPM("a", "N. Notice d'un médicament dans la base publique", "sante", "mbdp", "Médicament :", "", "", "1", "@hs0", "", ""),
	Doctissimo("a", "D. Notice d'un médicament sur Doctissimo", "sante", "mds", "Médicament :", "", "", "1", "@hs2", "", ""),
	
	/////////////////
	// Service     //
	/////////////////
	
	Service("a", "Services, outils", "service", "", "", "", "", "0", "", "", ""),
	/**
	 * Nine-argument form: displayType and defaultValue are set to "" and urlKey is stored without
	 * completion.
	 */
	GoogleSearch("ah", "G. Google",	"service", "gs", "Recherche google :", "", "", "1", "@hsg"),
	CODEPOSTAL("ah", PostalOption.CODEPOSTAL),
	TARIFSPOSTAUX("ah", PostalOption.TARISPOSTAUX),
	/**
	 * Mode "ocr" with one prompt that takes a URL or a file name.
	 */
	CvtTxt("a", "T. Conversion en texte", "service", "ocr", "URL ou nom du fichier à convertir, Entrer pour le sélectionner :", "", "", "ocr", "@hsa"),
	
	//////////////////
	//  Transport   //
	//////////////////
	
	TRANSPORT("Transport, déplacement", "Transport", "4"),
	RATP("ah",	Site.BUSRATP),
	RTM("ah",	Site.BUSRTM),
	/**
	 * The only constant that sets options; every other entry leaves it null, so readers of options
	 * must handle null.
	 */
	GMI(165, "a",	"C. Calcul d'un itinéraire", "Transport", "gmi",		"Adresse de départ *", "Adresse d'arrivée *", "", "2", new String[] {"Mode de déplacement", "piéton", "voiture"},	"@ht0"),
	/**
	 * Fills all three prompts, the third marked optional, with mode "3s".
	 */
	GMMMetro("a",	"M. Quel est le métro le plus proche", "Transport", "gmm",		"Adresse *", "Ville *", "Code postal (optionnel)", "3s", "@ht1"),
	METROCONNEXIONParis("a","P. parcours dans le métro de Paris", "Transport", "mc", "", "", "", "mcp", "@ht2"),
	RUEPARISParis("a", Site.RUEDEPARIS),
	SNCFVOYAGES("a", Site.SNCFVOYAGES),
	SNCFFICHE("a", Site.SNCFFICHESHORAIRES),
	

	//////////////
	// QUOTIDIEN//
	//////////////

	QUOTIDIEN("Vie quotidienne","Quotidien","3"),
	ProgrammesTv("a", "T. Programme tv", "Quotidien", "prgtv", "", "", "", "Télévision", "@hv0", "tree", "TV"),
	METEO("a", TvPage.METEOFRANCE),
	/**
	 * The "h" and "a" variants of a page (METEO/IMETEO, FLASHINFO/IFLASHINFO,
	 * MODEEMPLOI/IMODEEMPLOI) sit next to each other and wrap different source values.
	 */
	IMETEO("h", TvPage.IMETEOFRANCE),
	MeteoMonde("a", "M. Météo Monde", "Quotidien", "meteo2", "Ville du globe :", "", "", "1", "@hv2", "", ""),
	PRGTV("h", TvPage.TVTREE),
	HOROSCOPE("ah", TvPage.HOROSCOPE),
	HOROSCOPECHINOIS("ah", TvPage.HOROSCOPECHINOIS),

	
	///////////////////////////////
	// Mode d'emploi, Copyright //
	///////////////////////////////
	
	DALVEVO("Le Dalvevo, Infos, Contact", "dalvevo", "0"),
	FLASHINFO("a", DocType.FLASH),
	IFLASHINFO("h", DocType.IFLASH),
	MODEEMPLOI("a", DocType.DOC),
	IMODEEMPLOI("h", DocType.IDOC),
	COPYRIGHT("ah", DocType.COPYRIGHT),
	STAT("ah", DocType.STAT),
	
	/**
	 * Ends the constant list; fields and constructors follow.
	 */
	;

	/**
	 * One of "a", "ah" or "h" in the constants shown; every constructor assigns it.
	 */
	public String typeCode;
	/**
	 * For source-built entries this is letter + ". " + source label, for example letter "W" and
	 * label "Wikipédia" give "W. Wikipédia"; literal entries store the string as given.
	 */
	public String label;
	/**
	 * Stays "" for headings built by the three-argument constructor.
	 */
	public String code = "";
	/**
	 * Prompt slots a constructor does not fill keep "", never null.
	 */
	public String firstPrompt = "";
	public String secondPrompt = "";
	public String thirdPrompt = "";
	/**
	 * Has no initializer, but every constructor assigns it; headings use "0".
	 */
	public String mode;
	public String urlKey = "";
	/**
	 * "tree" on the tree-style literal entries, otherwise copied from the source or left "".
	 */
	public String displayType = "";
	public String defaultValue = "";
	// default is null
	public String[] options = null;
	/**
	 * Set only by the source constructors and the three-argument heading constructor; the literal
	 * constructors leave "".
	 */
	public String suffix = "";
	/**
	 * Set only by the source-based constructors; literal and heading entries keep "".
	 */
	public String shortLabel = "";

	
	
	/**
	 * Blanks the second and third prompts whatever the source holds. init() runs after letter and
	 * label are read and before code, prompt, mode and suffix, so moving it changes which source
	 * values are read after it.
	 */
	private SourceMenu(String type, ReferenceSource src) {
	
		typeCode = type;
		label = src.letter + ". " + src.label;
		shortLabel = src.label;
		ReferenceSource.init();
		code = src.code;
		firstPrompt = src.firstPrompt;
		secondPrompt = "";
		thirdPrompt = "";
		mode = src.mode;
		urlKey = "@h" + src.code;
		suffix = src.getSuffix();
	}
	
	/**
	 * Same as the reference form, but keeps the source's second prompt.
	 */
	private SourceMenu(final String type, final LeisureSource src) {
	
		typeCode = type;
		label = src.letter + ". " + src.label;
		shortLabel = src.label;
		LeisureSource.init();
		code = src.code;
		firstPrompt = src.firstPrompt;
		secondPrompt = src.secondPrompt;
		thirdPrompt = "";
		mode = src.mode;
		urlKey = "@h" + src.code;
		suffix = src.getSuffix();
	}
	
	private SourceMenu(final String type, final TvPage src) {
		
		typeCode = type;
		label = src.letter + ". " + src.label;
		shortLabel = src.label;
		TvPage.init();
		code = src.path;
		firstPrompt = src.firstPrompt;
		secondPrompt = "";
		thirdPrompt = "";
		mode = src.mode;
		defaultValue = src.defaultValue;
		displayType = src.displayType;
		urlKey = "@h" + src.path;		
		suffix = src.getSuffix();
	}
		
		
	/**
	 * Same field mapping as the leisure form: first and second prompts kept, third blanked.
	 */
	private SourceMenu(final String type, final PicardSource src) {
		typeCode = type;
		label = src.letter + ". " + src.label;
		shortLabel = src.label;
		PicardSource.init();
		code = src.code;
		firstPrompt = src.firstPrompt;
		secondPrompt = src.secondPrompt;
		thirdPrompt = "";
		mode = src.mode;
		urlKey = "@h" + src.code;
		suffix = src.getSuffix();
	}
	
	
	/**
	 * Same mapping as the Picard and leisure forms.
	 */
	private SourceMenu(final String type, final BookSource src) {
		
		typeCode = type;
		label = src.letter + ". " + src.label;
		shortLabel = src.label;
		BookSource.init();
		code = src.code;
		firstPrompt = src.firstPrompt;
		secondPrompt = src.secondPrompt;
		thirdPrompt = "";
		mode = src.mode;
		urlKey = "@h" + src.code;
		suffix = src.getSuffix();
	}
	
	
	/**
	 * The mapping is renamed here: type gives the letter, description the first prompt, hint the
	 * second prompt, flag the mode, and the placeholder the suffix.
	 */
	private SourceMenu(final String type, final PostalOption src) {
		
		typeCode = type;
		label = src.type + ". " + src.label;
		shortLabel = src.label;
		PostalOption.init();
		code = src.code;
		firstPrompt = src.description;
		secondPrompt = src.hint;
		thirdPrompt = "";
		mode = src.flag;
		urlKey = "@h" + src.code;
		suffix = src.getPlaceholder();
	}
	

	/**
	 * Press entries never have prompts; mode, displayType and defaultValue come from the source's
	 * section, tree key and page name.
	 */
	private SourceMenu(final String type, final PressSource src) {
		
		typeCode = type;
		label = src.category + ". " + src.label;
		shortLabel = src.label;
		PressSource.init();
		code = src.code;
		firstPrompt = "";
		secondPrompt = "";
		thirdPrompt = "";
		displayType = src.getTreeKey();
		mode = src.getSectionName();
		// An empty tag gives the fixed key "@hn0" for every such source; otherwise the key is tag
		// + code, with no "@h" added.
		urlKey = (src.tag.equals("")) ? "@hn0" : src.tag + src.code;
		defaultValue = src.getPageName();
		// For example, code "0012" gives suffix "1" and code "15" gives "2".
		suffix = src.code.startsWith("00") ? "1" : "2";
		// These overrides run after the prefix rule and compare codes, so any press source sharing
		// either code also gets "x".
		if (src.code.equals(PressSource.YOUTUBE_CHANNEL.code))
			suffix = "x";
		if (src.code.equals(PressSource.MARMITON.code))
			suffix = "x";
		
	}
	
	
	/**
	 * defaultValue mirrors the kind, except that kind "x" gives "".
	 */
	private SourceMenu(final String type, final DocType src) {
		
		typeCode = type;
		label = src.shortCode + ". " + src.title;
		shortLabel = src.title;
		DocType.init();
		code = src.code;
		firstPrompt = "";
		secondPrompt = "";
		thirdPrompt = "";
		displayType = src.sep;
		mode = src.kind;
		urlKey = "@h" + src.code;
		// For example, kind "x" gives defaultValue "" and kind "abc" gives "abc".
		defaultValue = (mode.equals("x")) ? "" : mode;
		suffix = src.getDefaultKey();
	}
	

	/**
	 * Copies displayType and defaultValue from the source, unlike the reference and leisure forms.
	 */
	private SourceMenu(final String type, final MediaSource src) {
		
		typeCode = type;
		label = src.letter + ". " + src.label;
		shortLabel = src.label;
		MediaSource.init();
		code = src.code;
		firstPrompt = src.firstPrompt;
		secondPrompt = "";
		thirdPrompt = "";
		displayType = src.displayType;
		mode = src.mode;
		urlKey = "@h" + src.code;
		defaultValue = src.defaultValue;
		suffix = src.getSuffix();
	}
	
	/**
	 * No prompts; mode is stored both as mode and as defaultValue.
	 */
	private SourceMenu(final String type, final FinanceSource src) {
		
		typeCode = type;
		label = src.letter + ". " + src.label;
		shortLabel = src.label;
		FinanceSource.init();
		code = src.code;
		firstPrompt = "";
		secondPrompt = "";
		thirdPrompt = "";
		displayType = src.displayType;
		mode = src.mode;
		urlKey = "@h" + src.code;
		defaultValue = src.mode;
		suffix = src.getSuffix();
	}
	
	
	/**
	 * The only source form that copies all three prompts; displayType and defaultValue are set to
	 * "" explicitly.
	 */
	private SourceMenu(final String type, final Site src) {
		typeCode = type;
		label = src.letter + ". " + src.label;
		shortLabel = src.label;
		Site.init();
		code = src.code;
		firstPrompt = src.firstPrompt;
		secondPrompt = src.secondPrompt;
		thirdPrompt = src.thirdPrompt;
		displayType = "";
		mode = src.mode;
		urlKey = "@h" + src.code;
		defaultValue = "";
		suffix = src.getSuffix();
	}
	
	private SourceMenu(final String type, final PodcastChannel src) {
		typeCode = type;
		label = src.letter + ". " + src.label;
		shortLabel = src.label;
		PodcastChannel.init();
		code = src.code;
		firstPrompt = "";
		secondPrompt = "";
		thirdPrompt = "";
		displayType = src.getTreeKey();
		mode = src.getGroup();
		urlKey = src.getHandlerTag();
		defaultValue = src.getDisplayName();
		suffix = src.getPlaceholder();
	}

	
	private SourceMenu(final String label, final String category, final String module) {
		this.typeCode = "ah";
		this.label = label;
		this.suffix = module;
		// Matches the "0" mode that literal headings pass explicitly.
		this.mode = "0";
		this.urlKey = "@h" + module;
	}
	
	/**
	 * 
	 * @param typecode String
	 *            a or ah
	 * @param label The label of the item
	 * @param category String
	 * @param code String
	 * @param prompt1 String
	 * @param prompt2 String
	 * @param prompt3 String
	 * @param mode String
	 * @param urlKey String
	 * @param displayType String
	 * @param defaultValue String
	 */
	private SourceMenu(final String typecode, final String label, final String category,
			          final String code, final String prompt1, final String prompt2, final String prompt3, 
			          final String mode, final String urlKey, final String displayType, final String defaultValue) {
		this.typeCode = typecode;
		this.label = label;
		this.code = code;
		this.firstPrompt = prompt1;
		this.secondPrompt = prompt2;
		this.thirdPrompt = prompt3;
		this.mode = mode;
		this.urlKey = urlKey;
		// a bare "@h" key is completed with the code
		if (urlKey.equals("@h")) {
			// For example, urlKey "@h" with code "pb" gives "@hpb"; "@ha1" or "" is kept because
			// equals compares the whole string.
			this.urlKey += code;
		}
		this.displayType = displayType;
		this.defaultValue = defaultValue;
	}
	
	
	/**
	 * 
	 * @param typecode String
	 * 								a or ah
	 * @param label String
	 * 								the label of the item
	 * @param category String
	 * @param code String
	 * @param prompt1 String
	 * @param prompt2 String
	 * @param prompt3 String
	 * @param mode String
	 * @param urlKey String
	 */
	private SourceMenu(final String typecode, final String label, final String category, final String code,
						 final String prompt1, final String prompt2, final String prompt3,  final String mode,
						 final String urlKey) {
		// Unlike the eleven-argument form, a bare "@h" urlKey is not completed with the code.
		this.typeCode = typecode;
		this.label = label;
		this.code = code;
		this.firstPrompt = prompt1;
		this.secondPrompt = prompt2;
		this.thirdPrompt = prompt3;
		this.mode = mode;
		this.urlKey = urlKey;
		this.displayType = "";
		this.defaultValue = "";
	}

	
	private SourceMenu(final int addlabel, final String typecode, final String label, final String category, final String code,
			final String prompt1, final String prompt2, final String prompt3,  final String mode, 
			final String[] options,final String urlKey) {
			// Same assignments as the nine-argument form, plus the options array.
			this.typeCode = typecode;
			this.label = label;
			this.code = code;
			this.firstPrompt = prompt1;
			this.secondPrompt = prompt2;
			this.thirdPrompt = prompt3;
			this.mode = mode;
			this.urlKey = urlKey;
			this.displayType = "";
			this.defaultValue = "";
			this.options = options;
	}
		

}
