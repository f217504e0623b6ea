/*
 * Runs the finance codes through Jobs.run and checks their output with Jobs.has, which asserts
 * that each given part occurs. The quote helper runs a list code, checks its three rows, each with
 * a detail line carrying its zero-based row index, then runs the detail code with one index. A
 * list code and its detail code must therefore agree on row order. The last test builds a list
 * source by hand, to show what a page without the date and time spans gives.
 */
package unnamed;

import static unnamed.Jobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/**
 * The finance sources, each run as the program runs a code, against the stand-in's
 * Boursorama and CPOR pages (three quote rows of ten cells, under a date and a time span).
 */
public class FinanceSourcesTest {
	/** The list shows the served rows, each opening the detail with its number; then that row's quote. */
	private static String quote(FinanceSource list, FinanceSource detail, String row) throws Exception {
		// Rows are numbered from 0: the third row opens with "$$$$2", so a row parameter of "2"
		// selects it.
		has(run(list.code), "3 valeurs,  17:35, le 15/05/2024", "ACCOR 38,50, +1,20%\n" + detail.code + "$$$$0",
				"AIR LIQUIDE 178,20, -0,35%\n" + detail.code + "$$$$1", "AXA 33,15, +0,62%\n" + detail.code + "$$$$2");
		return run(detail.code, row);
	}

	@Test
	public void cacListThenQuote() throws Exception {
		// Index "2" gives the third row's quote. Its price and change match the list line,
		// followed by the other cells, each with its label.
		has(quote(FinanceSource.CAC, FinanceSource.CAC_DETAIL, "2"), "Boursorama, valeur du CAC 40\n"
				+ "AXA, 17:35, le 15/05/2024\n33,15 Dernier cours\n+0,62% Variation\n32,95 Ouverture\n"
				+ "33,30 Plus haut\n32,80 Plus bas\n+12,40% Variation au 1 janvier\n3120500 Volume");
	}

	@Test
	public void cac40() throws Exception {
		has(run(FinanceSource.CAC40.code), "Indice CAC 40, Boursorama", "Dernier 7 512,33", "Plus bas 7 471,45");
	}

	@Test
	public void indices() throws Exception {
		has(run(FinanceSource.INDICES.code), "CAC 40 7 512,33 +0,52%", "DAX 18 739,81 +0,30%", "Dow Jones 39 558,11 -0,10%");
	}

	@Test
	public void sbf1ListThenQuote() throws Exception {
		has(quote(FinanceSource.SBF1, FinanceSource.SBF1_DETAIL, "0"), "ACCOR, 17:35, le 15/05/2024\n38,50 Dernier cours");
	}

	@Test
	public void sbf2ListThenQuote() throws Exception {
		has(quote(FinanceSource.SBF2, FinanceSource.SBF2_DETAIL, "1"), "AIR LIQUIDE, 17:35, le 15/05/2024\n178,20 Dernier cours");
	}

	@Test
	public void sbf3ListThenQuoteThatNamesItself() throws Exception {
		has(quote(FinanceSource.SBF3, FinanceSource.SBF3_DETAIL, "2"), "AXA, 17:35, le 15/05/2024\n33,15 Dernier cours");
		// After the run, the source's code is the detail's own code, not the list's.
		assertEquals(FinanceSource.SBF3_DETAIL.code, source.getSourceInfo().code);
	}

	@Test
	public void goldRateWithoutLinks() throws Exception {
		String text = run(FinanceSource.OR.code);
		has(text, "Cours de l'or, CPOR devises", "Lingot 1 kg 68 500,00 € 69 200,00 €", "Souverain 512,00 € 526,00 €");
		// The gold rows have no "Détail" text, so they carry no entries that open another code.
		assertFalse(text, text.contains("Détail"));
	}

	@Test
	public void aQuoteListWithoutTheDateSpansGivesTheFallbackText() throws Exception {
		// The source comes straight from the factory with an empty parameter, and its URL is
		// replaced by a page without the date spans. processRequest then returns the fallback text
		// alone.
		BoursoramaSource list = (BoursoramaSource) SourceFactory.createSource(FinanceSource.CAC.code, "");
		list.request.setUrl("http://www.boursorama.com/bourse/indices/internationaux.phtml");
		list.prepareArticle();
		assertEquals("Aucun résultat pour cette recherche", list.processRequest());
	}
}
