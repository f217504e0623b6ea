/*
 * Runs library and shop sources through Jobs.run, as the program runs a code with its parameters,
 * and checks their text. List lines pair a label with code$$$$argument, the source and address
 * that open the entry; paging lines repeat the same code with rebuilt parameters. Searches, author
 * pages, news, login, notices and product pages are covered.
 */
package unnamed;

import static unnamed.Jobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The Éole, Vésinet, BNFA, Critiques libres and Picard sources, each run as the program runs a code
 * with its parameters. The lists with a hidden address end there and have no test.
 */
public class BookAndShopSourcesTest {
	private static final String EOLE = "http://eole.avh.asso.fr";

	@Test
	public void eoleSearchLeadsToTheAuthorsPagesAndToABook() throws Exception {
		String list = run("eole", "dumas", "voyage", "mer", "", "", "1");
		assertTrue(list.contains("2 livres trouvés pour dumas voyage mer (page 1)"));
		// Entries carry a leading number; a book opens with eoled and an author's books with
		// eole2, each followed by the absolute address.
		assertTrue(list.contains("11 voyage (Le grand voyage)\neoled$$$$" + EOLE + "/livre/1234\n"));
		assertTrue(list.contains("11 Tous les livres de dumas\neole2$$$$" + EOLE + "/auteur/dumas\n"));
		// The previous-page link rejoins the six search parameters with !! and the page lowered
		// from 1 to 0: dumas, voyage, mer, two empties and 0 give dumas!!voyage!!mer!!!!!!0.
		assertTrue(list.contains("Page précédente\neole$$$$dumas!!voyage!!mer!!!!!!0\n"));
		String page = run("eole2", EOLE + "/auteur/dumas?page=1");
		assertTrue(page.startsWith("\n*\nLivres de /auteur/dumas\n*\n11 Le grand voyage\neoled$$$$" + EOLE + "/livre/1234\n12 Un autre livre\n"));
		// On an author page the page query moves by one each way: page=1 gives next page=2 and
		// previous page=0.
		assertTrue(page.contains("Page suivante\neole2$$$$" + EOLE + "/auteur/dumas?page=2\n"));
		assertTrue(page.contains("Page précédente\neole2$$$$" + EOLE + "/auteur/dumas?page=0\n"));
		assertEquals("Source Eole\nLe grand voyage\nNotice /livre/1234\nAuteur : Jean Dupont\nRésumé : un long voyage.\n",
				run("eoled", EOLE + "/livre/1234"));
	}

	@Test
	public void eoleNewsListsTheBooksAndTheirAuthors() throws Exception {
		assertTrue(run("eole3").contains("Nouveautés du mois\n*\n1 Nouveau roman\neoled$$$$" + EOLE
				+ "/livre/2001\n1 Tous les livres de Marie Martin\neole2$$$$" + EOLE + "/auteur/77\n2 Histoire de France\n"));
	}

	@Test
	public void eoleLoginShowsTheAccountOrRefusesAWrongPassword() throws Exception {
		// eole1 shows the account page and eole0 the welcome text for the same credentials; a
		// wrong password gives a fixed refusal line, not an error.
		assertEquals("Eole\nMon compte\nBienvenue, lecteur.\nLivres téléchargés : 3\n", run("eole1", "lecteur", "sesame"));
		assertEquals("Eole\nBienvenue, lecteur\nVous êtes connecté à Éole.\n", run("eole0", "lecteur", "sesame"));
		assertEquals("Eole\nConnexion impossible, vérifiez vos paramètres\n", run("eole1", "lecteur", "faux"));
	}

	@Test
	public void eoleUnknownAuthorGivesTheNothingFoundText() throws Exception {
		// An author without books yields only the nothing-found sentence, with no title line and
		// no final newline.
		assertEquals("Votre recherche n'a donné aucun résultat", run("eole2", EOLE + "/auteur/inconnu"));
	}

	@Test
	public void dvdNoticeShowsItsHeadingThenItsCells() throws Exception {
		// The #* marks stay in the notice text, before the heading and before each cell.
		assertEquals("#*Ouvrage : Le Grand Bleu#*Réalisateur : Luc Besson\nCote : /dvd/grand-bleu\n", run("eole4", EOLE + "/dvd/grand-bleu"));
	}

	@Test
	public void vesinetSearchLeadsToTheBookAndTheDownload() throws Exception {
		String list = run(BookSource.VESINET.code, "Hugo élève");
		String link = "http://www.bsvesinet.fr/dalvevo/livre.php?notice=http://www.bsvesinet.fr/opac/notice/501";
		// List links point to a relay page whose notice query carries the catalogue address, and
		// the detail source accepts that whole link as its argument.
		assertTrue(list.contains("1 Hugo élève : Le Comte de Monte-Cristo\n" + BookSource.VESINET_DETAIL.code + "$$$$" + link + "\n"));
		assertTrue(run(BookSource.VESINET_DETAIL.code, link).endsWith("Auteur : Alexandre Dumas.\nNotice http://www.bsvesinet.fr/opac/notice/501\n"));
		// The download code takes a card number and answers with a confirmation naming the card
		// and the book.
		assertTrue(run(BookSource.VESINET_DOWNLOAD.code, "4711").contains("téléchargement\nCarte 4711\nLivre téléchargé : Le Comte"));
	}

	@Test
	public void bnfaNoticeShowsTheBook() throws Exception {
		assertTrue(run(BookSource.BNFA_DETAIL.code, "http://www.bnfa.fr/notice/1001").endsWith("\nLe Comte de Monte-Cristo\n#*Auteur : Alexandre Dumas\n#*Notice /notice/1001\n"));
	}

	@Test
	public void critiquesLibresBreaksTheLineBeforeEachBlock() throws Exception {
		assertTrue(run(BookSource.CRITIQUELIVRE_DETAIL.code, "http://www.critiqueslibres.com/i.php/vcrit/101")
				.endsWith("Alexandre Dumas #* Critique de /i.php/vcrit/101 : un roman d'aventures.\nNote : 5/5\n"));
	}

	@Test
	public void picardProductShowsWithoutTheForms() throws Exception {
		// The product text starts with the detail label and keeps title, price and reference, with
		// no form text.
		assertEquals(PicardSource.PICARD_DETAIL.label + "\nGratin dauphinois\nPrix : 4,50 euros.\nRéférence /produits/gratin-101.html\n",
				run(PicardSource.PICARD_DETAIL.code, "http://www.picard.fr/produits/gratin-101.html"));
	}

	@Test
	public void picardSelectionProductShowsWithoutTheForms() throws Exception {
		assertTrue(run(PicardSource.PICARDSELECTION_DETAIL.code, "http://www.picard.fr/produits/tarte-202.html")
				.endsWith("4,50 euros.\nRéférence /produits/tarte-202.html\n"));
	}
}
