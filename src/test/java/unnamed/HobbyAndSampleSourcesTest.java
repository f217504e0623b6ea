package unnamed;

import static unnamed.Jobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Jobs L1, L2, L4 (the search), L5 and X6: Marmiton, Thermomix, FDJ and the sample GET and POST
 * sources, each run as the program runs a code with its parameters.
 */
public class HobbyAndSampleSourcesTest {
	/** The argument of the entry labelled label. */
	private static String link(String list, String label) {
		String rest = list.substring(list.indexOf("$$", list.indexOf(label + "\n")) + 2);
		rest = rest.substring(rest.indexOf("$$") + 2);
		return rest.substring(0, rest.indexOf('\n'));
	}

	@Test
	public void marmitonSearchPagesOnAndOpensARecipe() throws Exception {
		String list = run(LeisureSource.MARMITON.code, "tarte");
		assertTrue(list.contains("1 tarte aux pommes\nmarmitond$$$$"));
		assertFalse(list.contains("carnet"));
		assertFalse(list.contains("Page précédente"));
		String second = run(LeisureSource.MARMITON.code, link(list, "Page suivante"));
		assertTrue(second.contains("2 tarte au citron"));
		assertEquals("tarte&start=20", link(second, "Page suivante"));
		assertEquals("tarte&start=0", link(second, "Page précédente"));
		String recipe = run(LeisureSource.MARMITON_DETAIL.code, link(second, "1 tarte aux pommes"));
		assertTrue(recipe.contains("Recette /recettes/recette_tarte-aux-pommes_11111.aspx"));
		assertTrue(recipe.contains("3 pommes, 1 pâte brisée"));
	}

	@Test
	public void marmitonVideoSearchListsOnlyTheVideos() throws Exception {
		String list = run(LeisureSource.MARMITONVIDEO.code, "gratin");
		assertEquals("http://www.marmiton.org/video/gratin-facile_501.aspx", link(list, "1 Vidéo. gratin facile"));
		assertFalse(list.contains("Recette écrite"));
		assertEquals("gratin&start=10", link(list, "Page suivante"));
	}

	@Test
	public void thermomixSearchListsRecipesThatOpenTheirPage() throws Exception {
		String list = run(LeisureSource.THERMOMIX.code, "crepes");
		assertTrue(list.contains("2 crepes de sarrasin\nthermomixd$$$$"));
		assertEquals("http://www.espace-recettes.fr/recette/crepes-au-chocolat", link(list, "1 crepes au chocolat"));
	}

	@Test
	public void fdjShowsTheLastDraws() throws Exception {
		String text = run(LeisureSource.FDJ.code);
		assertTrue(text.contains("Loto :"));
		assertTrue(text.contains("7 12 25 33 41"));
		assertTrue(text.contains("Keno Gagnant à vie :"));
		assertFalse(text.contains("Résultats précédents"));
	}

	@Test
	public void sampleGetAndPostShowTheirAnswers() throws Exception {
		assertTrue(run("tg").contains("\"3g (téléphonie)\""));
		assertTrue(run("tp").contains("Résultats pour le petit cordonnier"));
	}
}
