/*
 * Checks the program's built-in pages and its version string by running each code through
 * Jobs.run, which builds Arguments from the code and its parameters, prepares the source and
 * returns the processed text. Some tests also read Jobs.source, the static field that holds the
 * source of the last run, so each such check has to come right after the run it refers to.
 */
package unnamed;

import static unnamed.Jobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The program's own pages (DocType) read from its site, and its version, each run
 * as the program runs a code with its parameters.
 */
public class DocTypeSourcesTest {
	@Test
	public void docShowsTheWholeGuide() throws Exception {
		String text = run(DocType.DOC.code, "1");
		assertTrue(text.contains("Le programme lit des sites web"));
		assertTrue(text.contains("Choisissez la source ouverte au démarrage."));
	}

	@Test
	public void idocShowsOneSectionUnderItsTitle() throws Exception {
		String text = run(DocType.IDOC.code, "2");
		assertTrue(text.contains("Choisissez un journal, puis un article dans sa liste."));
		assertFalse(text.contains("Le programme lit"));
		// After an IDOC run, the source's info name is the section's title, not a name tied to the
		// code.
		assertEquals("La presse", source.getSourceInfo().getName());
	}

	@Test
	public void pagesOfTheSiteAreShown() throws Exception {
		assertTrue(run(DocType.COPYRIGHT.code).contains("Programme écrit par Alex MARTIN."));
		assertTrue(run(DocType.FLASH.code).contains("la calculatrice accepte la virgule décimale."));
		assertTrue(run(DocType.IFLASH.code).contains("le mode d'emploi se lit partie par partie."));
		assertTrue(run(DocType.STAT.code).contains("Sources les plus consultées"));
	}

	@Test
	public void trackerRecordsTheCodeAndIsNotShown() throws Exception {
		assertTrue(run(DocType.TRACKER.code, "calc").contains("Visite enregistrée : calc"));
		// The tracked parameter does not switch the source: after the run, its code is still the
		// tracker's own.
		assertEquals(DocType.TRACKER.code, source.getSourceInfo().getCode());
	}

	@Test
	public void versionIsTheMenuDescriptionOne() throws Exception {
		// The code runs with no parameters, and trim removes the whitespace around the version,
		// such as a final line break, before the comparison.
		assertEquals("7.3.0", run("lversion").trim());
	}
}
