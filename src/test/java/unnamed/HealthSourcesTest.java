/*
 * Runs the medicine searches through Jobs.run. Each list numbers its results and follows each one
 * with a detail line; the test then opens the first entry with Jobs.open and checks the notice
 * text. The generics search "mb" works differently. A name with a single match prints the generics
 * directly. A name with several matches prints choice lines, and a choice fed back as the
 * parameter gives that choice's generics.
 */
package unnamed;

import static unnamed.Jobs.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The medicine notices (three searches and Biogaran's generics), each run as the program runs a code, against the stand-in's
 * search pages (two presentations of the searched name) and notice pages.
 */
public class HealthSourcesTest {
	@Test
	public void mbdpListThenNotice() throws Exception {
		String list = run("mbdp", "doliprane");
		// The first entry's parameter is a relative extrait.php link ending in its specid, and the
		// opened notice shows that same number, 60234100.
		has(list, "1 doliprane 500 mg, comprimé\nmbdpd$$$$", "extrait.php?specid=60234100\n"
				+ "2 doliprane 1000 mg, comprimé effervescent\nmbdpd$$$$");
		has(open(list, "mbdpd"), "Notice du médicament 60234100\n## 1. QU'EST-CE QUE CE MÉDICAMENT ?\n"
				+ "Antalgique et antipyrétique.\nIl contient du paracétamol.\n## 2. COMMENT LE PRENDRE ?");
	}

	@Test
	public void mdsListThenNotice() throws Exception {
		String list = run("mds", "aspirine");
		has(list, "1 aspirine 500 mg, comprimé\nmdsd$$$$http://sante.doctissimo.fr/medicaments/aspirine-500-mg.htm\n2 aspirine 1000 mg");
		// The notice heading is the path of the detail URL that was opened.
		has(open(list, "mdsd"), "Notice /medicaments/aspirine-500-mg.htm", "Laboratoire Sanofi",
				"Indications", "- Douleurs légères à modérées", "- Fièvre");
	}

	@Test
	public void mphbListThenNoticeOverHttps() throws Exception {
		String list = run("mphb", "doliprane");
		has(list, "1 doliprane 500 mg, comprimé\nmphbd$$$$https://www.handicapzero.org/sante/notices-de-medicaments-accessibles/notice/doliprane-500-mg/\n");
		// Over https the detail line holds the full https URL, and the notice begins with a
		// keyboard hint before the path heading.
		has(open(list, "mphbd"), "Ctrl+T : lance le navigateur", "Notice /sante/notices-de-medicaments-accessibles/notice/doliprane-500-mg/\n"
				+ "## 1. Qu'est-ce que ce médicament ? Un antalgique et antipyrétique.\n## 2. Avant de le prendre");
	}

	@Test
	public void biogaranGenericsThenChoicesThenTheChoiceRunAgain() throws Exception {
		has(run("mb", "aspirine"), "Votre recherche Kelmed : aspirine\nIl existe des génériques Biogaran :\n"
				+ "aspirine Biogaran 500 mg, comprimé\naspirine Biogaran 1000 mg, comprimé effervescent\n");
		String choices = run("mb", "doliprane");
		has(choices, "Plusieurs choix possibles", "\ndoliprane 500 mg, comprimé\nmedic!!doliprane!!doliprane!!#3400930000001\n"
				+ "doliprane 1000 mg, comprimé effervescent\nmedic!!doliprane!!doliprane!!#3400930000002\n");
		// The choice runs from "medic!!" to the end of its line, for example
		// "medic!!doliprane!!doliprane!!#3400930000001", and is passed back as the single
		// parameter.
		String choice = choices.substring(choices.indexOf("medic!!"), choices.indexOf("\n", choices.indexOf("medic!!")));
		has(run("mb", choice), "Votre recherche Kelmed : doliprane\nIl existe des génériques Biogaran :\n"
				+ "doliprane Biogaran 500 mg, comprimé\n");
	}

	@Test
	public void aNameTheSiteDoesNotKnowGivesTheSourceMessage() throws Exception {
		// For a name the site does not know, the output is only the source's message, written here
		// with a Unicode escape for the accent.
		assertEquals("Pas de r\u00e9sultat pour cette recherche", run("mds", "zorglub"));
	}
}
