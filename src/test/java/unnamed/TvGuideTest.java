package unnamed;

import static unnamed.Jobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The programme guide (prgtv and TVTREE) with its menu, the evening list and summary, and the
 * search form through the results to a programme's page, each run as the program runs a code with
 * its parameters and each entry opened as printed. Options 2 and 3, the weather and the horoscopes
 * are in FactoryNamedSourcesTest.
 */
public class TvGuideTest {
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
		String hours = open(days, TvPage.TVTOUTESCHAINES.path);
		assertTrue(hours.contains("20h\ntvtouteschaines$$$$2024-05-16,20\n"));
		String channels = open(hours, TvPage.TVTOUTESCHAINES.path);
		assertTrue(channels.contains("TF1\n" + TvPage.TVTOUTESCHAINESLIST.path + "$$$$2024-05-16!!20!!tf1\n"));
		// an option without a value attribute opens its text
		assertTrue(channels.contains("Arte\n" + TvPage.TVTOUTESCHAINESLIST.path + "$$$$2024-05-16!!20!!Arte\n"));
		assertFalse(channels.contains("-----"));
		String list = open(channels, TvPage.TVTOUTESCHAINESLIST.path);
		assertTrue(list.contains("1 Chaîne tf1 : 20h00 Le programme du 2024-05-16 sur tf1"));
		String detail = open(list, TvPage.TVLIST_DETAIL.path);
		assertTrue(detail.startsWith(TvPage.TVLIST_DETAIL.label));
		assertTrue(detail.contains("Fiche /programme-tele/fiche-programme/tf1-2024-05-16-20\n20h50, un programme du soir."));
	}
}
