/*
 * Runs the transport codes through Jobs.run and follows list entries with Jobs.open, which matches
 * either a "code$$$$param" line or a "{code param}" link. Bus, train and street lists print one
 * detail line per stop or street. The route sources instead print "#dl {code param}" links, and
 * their details link back with "#ul {code param}". A final test shows that an unknown line number
 * gives only the message text.
 */
package unnamed;

import static unnamed.Jobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/**
 * The transport lists (RATP bus and RER, RTM, streets of Paris, metro routes of Paris and Lyon,
 * nearest metro, walking itinerary) and their details, each run as the program runs a code, and an
 * unknown line. The SNCF sources are in FactoryNamedSourcesTest.
 */
public class TransportSourcesTest {
	@Test
	public void ratpBusLineThenNextBuses() throws Exception {
		String list = run(Site.BUSRATP.code, "61");
		// Each stop's parameter is a path made of the line, a stop number and a letter, and the
		// detail prints it under the next-passages path.
		has(list, "Ligne 61 Gare d'Austerlitz - Porte des Lilas", "Jardin des Plantes, vers Gare d'Austerlitz\nbusratpd$$$$B61/1001/A",
				"Place Monge, vers Porte des Lilas\nbusratpd$$$$B61/1002/R");
		has(open(list, Site.BUSRATP_DETAIL.code), "Bus Direction : Porte des Lilas\nArrêt /horaires/fr/ratp/bus/prochains_passages/PP/B61/1001/A\nPlace Monge 4 mn");
		// a stop whose table holds a single cell
		has(run(Site.BUSRATP_DETAIL.code, "B61/1003/A"), "Aucun passage prévu\nBus Direction : Porte des Lilas");
	}

	@Test
	public void rerLineThenNextTrains() throws Exception {
		// The bus code given the letter "b" lists train line B with rerratpd detail lines, and
		// prints the letter in upper case.
		String list = run(Site.BUSRATP.code, "b");
		has(list, "Ligne B Robinson - Saint-Rémy-lès-Chevreuse - Aéroport Charles de Gaulle",
				"Gare du Nord, vers Aéroport Charles de Gaulle\nrerratpd$$$$RB/Gare+du+Nord/R");
		// Jobs.open runs the first rerratpd entry in the list, which here is a different stop from
		// the Gare du Nord line checked above.
		has(open(list, Site.RERRATP_DETAIL.code), "Gare /horaires/fr/ratp/rer/prochains_passages/RB/Chatelet/A\nQIKI 3 mn");
	}

	@Test
	public void rtmLineThenNextBuses() throws Exception {
		// Leading space and lower case in " b1" still give "Ligne B1".
		String list = run(Site.BUSRTM.code, " b1");
		has(list, "Ligne B1 Castellane - La Joliette", "Canebière, vers La Joliette\nbusrtmd$$$$/horaires-arret?ligne=B1&arret=Canebiere");
		has(open(list, Site.BUSRTM_DETAIL.code), "Ligne B1 , arrêt Rond-Point du Prado\nB1 12:05 Castellane");
	}

	@Test
	public void streetsMatchingTheWordThenNotice() throws Exception {
		String list = run(Site.RUEDEPARIS.code, "opera");
		has(list, "1 Avenue de l'Opéra\nruedeparisd$$$$1002.htm\n2 Place de l'Opéra");
		// Only streets matching "opera" are listed, so a Rivoli street does not appear.
		assertFalse(list, list.contains("Rivoli"));
		has(open(list, Site.RUEDEPARIS_DETAIL.code), "Avenue de l'Opéra\n1er et 2e arrondissements\nOrigine du nom.Elle conduit");
	}

	@Test
	public void parisRouteThenItsDetailLinkingBack() throws Exception {
		String route = run("mc", "Bastille", "Nation");
		// The route prints one "#dl" link per kind of route, "court" and "detail", and each
		// parameter joins the detail query and both stations with "!!".
		has(route, "#dl {mcd detail.php?ville=paris&dep=Bastille&arr=Nation&parcours=court!!Bastille!!Nation}",
				"#dl {mcd detail.php?ville=paris&dep=Bastille&arr=Nation&parcours=detail!!Bastille!!Nation}");
		// Jobs.open matches the "{mcd " form. The detail links back to the route code with the two
		// stations joined by "!!".
		has(open(route, "mcd"), "#ul {mc Bastille!!Nation}", "Monter à Bastille", "Descendre à Nation");
	}

	@Test
	public void lyonRouteThenItsDetailLinkingBackToLyon() throws Exception {
		String route = run("mcl", "Bellecour", "Perrache");
		has(route, "#dl {mcld detail.php?ville=lyon&dep=Bellecour&arr=Perrache&parcours=court!!Bellecour!!Perrache}");
		has(open(route, "mcld"), "#ul {mcl Bellecour!!Perrache}", "Détail du parcours (court), lyon");
	}

	@Test
	public void nearestMetroOfAnAddress() throws Exception {
		// Three parameters: street address, town and postcode. The answer names the station with
		// the postcode and town.
		has(run("gmm", "8 place Bellecour", "Lyon", "69002"), "Station n° 12, Hôtel de Ville (69002 Lyon)\nSortie 1");
	}

	@Test
	public void walkingItinerary() throws Exception {
		// With "0" as the third parameter the itinerary is on foot, and its first step starts from
		// the departure address as given.
		has(run("gmi", "10 rue de Rivoli, Paris", "Place de la Nation, Paris", "0"), "mode piéton\nDépart, 10 rue de Rivoli, Paris\n"
				+ "Arrivée, Place de la Nation, Paris\nEnviron 2,4 km, 30 minutes (walking)\n1 Partir de 10 rue de Rivoli, Paris vers le nord, 800 m");
	}

	@Test
	public void unknownLineGivesTheParameterFilesText() throws Exception {
		// Line "999" is unknown, so the output is only the message, with no list around it.
		assertEquals("Ligne inconnue, vérifiez le numéro de ligne", run(Site.BUSRATP.code, "999"));
	}
}
