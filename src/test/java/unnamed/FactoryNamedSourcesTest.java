/*
 * Runs sources that the factory creates from their codes through Jobs.run, and checks the output
 * against lines of the test pages. The list tests then call Jobs.open, which finds the first
 * "code$$$$param" line for the detail code and runs that code with the printed parameter. A list
 * must therefore print its entries in that form for the second step to find one. Some tests pass
 * literal codes such as "prgtv" or "meteo2" instead of enum constants.
 */
package unnamed;

import static unnamed.Jobs.*;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The SNCF trains and timetable, the programme guide's options 2 and 3, the weather, the
 * horoscopes, the Marmiton feeds, a Thermomix recipe and the postal rates: sources the factory
 * names, each run as the program runs a code with its parameters.
 */
public class FactoryNamedSourcesTest {
	@Test
	public void sncfVoyagesListsTheTrainsAndOpensOne() throws Exception {
		// The first two parameters reappear as the towns of the listed train, in the same order:
		// "Rennes" first, then "Paris".
		String list = run(Site.SNCFVOYAGES.code, "Rennes", "Paris", "16/05/2024");
		assertTrue(list.contains("06h12 Rennes - 08h20 Paris, TGV 8611"));
		// The train number on the list line, 8611, shows up in the detail opened from that list.
		assertTrue(open(list, Site.SNCFVOYAGES_DETAIL.code).contains("Train 8611"));
	}

	@Test
	public void sncfTimetableShowsTheStationsTrains() throws Exception {
		String text = run(Site.SNCFFICHESHORAIRES.code, "Angers");
		assertTrue(text.contains("Fiche horaire de Angers"));
		assertTrue(text.contains("08h15 Paris Montparnasse TGV 8618"));
	}

	@Test
	public void tvTreeListsTheAudioDescribedProgrammes() throws Exception {
		String list = run("prgtv", "2");
		assertTrue(list.contains("Vendredi 21h10, France 3 : Enquête en Bretagne"));
		// Option "2" prints each programme with a detail line made of the detail path, "$$$$" and
		// the programme page's URL, ending at the line break.
		assertTrue(list.contains(TvPage.TVLIST_DETAIL.path + "$$$$http://www.handicapzero.org/programme-tele/fiche-programme/3001\n"));
	}

	@Test
	public void tvNowShowsTheProgrammesOnAir() throws Exception {
		String text = run(TvPage.TVENCEMOMENT.path);
		assertTrue(text.contains("14h05 Magazine : Ça commence aujourd'hui Programme en Audio Description."));
		assertTrue(run("prgtv", "3").contains("14h00 Téléfilm"));
	}

	@Test
	public void weatherShowsTheTownsForecast() throws Exception {
		assertTrue(run(TvPage.METEOFRANCE.path, "Brest").contains("Prévisions météo pour Brest"));
		// A two-word town such as "New York" is passed as a single parameter, and it keeps its
		// space in the heading.
		assertTrue(run("meteo2", "New York").contains("Prévisions météo pour New York"));
		assertTrue(run("meteo3", "Lille").contains("Après-midi : averses, 17°C"));
	}

	@Test
	public void horoscopesShowTheSign() throws Exception {
		assertTrue(run(TvPage.HOROSCOPE.path, "Lion").contains("Horoscope du jour : Lion"));
		assertTrue(run(TvPage.HOROSCOPECHINOIS.path, "Dragon").contains("Horoscope chinois : Dragon"));
	}

	@Test
	public void thermomixRecipeShowsItsSteps() throws Exception {
		// The detail code takes the whole recipe URL as its parameter, and the page prints only
		// the path after "Recette".
		String text = run(LeisureSource.THERMOMIX_DETAIL.code, "http://www.espace-recettes.fr/recette/pate-a-crepes");
		assertTrue(text.contains("Recette /recette/pate-a-crepes"));
		assertTrue(text.contains("Ajouter les oeufs, 20 sec/vitesse 5."));
	}

	@Test
	public void marmitonFeedsListTheItemsOfTheOneChosen() throws Exception {
		String feeds = run(PressSource.MARMITON.code);
		assertTrue(feeds.contains("Le menu de la semaine"));
		// With no parameter the code lists the feeds. Given a feed URL, it lists that feed's
		// items, each followed by a detail-code line carrying the item's URL.
		String items = run(PressSource.MARMITON.code, "http://www.marmiton.org/rss/recettes-menu-semaine.aspx");
		assertTrue(items.contains("Mardi : salade niçoise"));
		assertTrue(items.contains(LeisureSource.MARMITON_DETAIL.code + "$$$$http://www.marmiton.org/recettes/recette_gratin-dauphinois_33333.aspx\n"));
		// A feed the site does not have gives nothing: the no-results text.
		assertTrue(run(PressSource.MARMITON.code, "http://www.marmiton.org/rss/inconnu.aspx").contains("Rien n'a été trouvé"));
	}

	@Test
	public void postalRatesShowTheRatesTables() throws Exception {
		// The rates code takes no parameters, and the output includes both a weight-rate line and
		// a table heading.
		String text = run(PostalOption.TARISPOSTAUX.code);
		assertTrue(text.contains("20 g 1,29 €"));
		assertTrue(text.contains("Lettre recommandée"));
	}
}
