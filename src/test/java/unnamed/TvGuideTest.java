package unnamed;

import static unnamed.Jobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Job V1: the programme guide (prgtv and TVTREE) with its menu, the evening list and summary, and
 * the search form through the results to a programme's page, each run as the program runs a code
 * with its parameters. Options 2 and 3 and V2-V6 are in FactoryNamedSourcesTest.
 */
public class TvGuideTest {
	/** The argument of the last entry of a list. */
	private static String link(String list) {
		String rest = list.substring(list.lastIndexOf("$$") + 2);
		return rest.substring(0, rest.indexOf('\n'));
	}

	@Test
	public void menuListsTheGuidePagesUnderBothCodes() throws Exception {
		String menu = run("prgtv");
		assertTrue(menu.contains("La soirée en détail\nprgtv$$$$1\n"));
		assertTrue(menu.contains("Recherche d'un programme\nprgtv$$$$4\n"));
		assertEquals(menu, run(TvPage.TVTREE.path));
	}

	@Test
	public void eveningListNumbersTheProgrammesByChannel() throws Exception {
		String list = run("prgtv", "1");
		assertTrue(list.contains("1 France 2 : 20h50 Le film du soir\n" + TvPage.TVLIST_DETAIL.path + "$$$$http://www.handicapzero.org/programme-tele/fiche-programme/2001"));
		assertTrue(list.contains("2 France 5 : 21h00 Le magazine de la maison"));
		assertFalse(list.contains("$$*"));
	}

	@Test
	public void otherOptionGivesTheEveningSummary() throws Exception {
		String text = run("prgtv", "0");
		assertTrue(text.startsWith(TvPage.TVSOIREERESUME.label));
		assertTrue(text.contains("Film policier Programme en Audio Description."));
	}

	@Test
	public void searchGoesFromDayToHourToChannelToTheProgramme() throws Exception {
		String days = run("prgtv", "4");
		assertTrue(days.contains("Choisissez un jour\n*\nJeudi 16 mai\ntvtouteschaines$$$$2024-05-16\n"));
		String hours = run(TvPage.TVTOUTESCHAINES.path, link(days));
		assertTrue(hours.contains("21h\ntvtouteschaines$$$$2024-05-17,21\n"));
		String channels = run(TvPage.TVTOUTESCHAINES.path, "2024-05-17,21");
		assertTrue(channels.contains("TF1\n" + TvPage.TVTOUTESCHAINESLIST.path + "$$$$2024-05-17!!21!!tf1\n"));
		assertFalse(channels.contains("-----"));
		String list = run(TvPage.TVTOUTESCHAINESLIST.path, link(channels).split("!!"));
		assertTrue(list.contains("1 Chaîne france2 : 21h00 Le programme du 2024-05-17 sur france2"));
		String detail = run(TvPage.TVLIST_DETAIL.path, link(list));
		assertTrue(detail.startsWith(TvPage.TVLIST_DETAIL.label));
		assertTrue(detail.contains("Fiche /programme-tele/fiche-programme/france2-2024-05-17-21\n20h50, un programme du soir."));
	}
}
