/*
 * Runs the leisure searches, the draw results and the two sample sources through Jobs.run, and
 * follows list entries with Jobs.open. Jobs.open matches the code followed directly by "$$$$" at
 * the start of a line. Opening with the search code itself therefore finds the next-page line, not
 * an entry, since entries carry the longer detail code.
 */
package unnamed;

import static unnamed.Jobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The Marmiton recipe and video searches, the Thermomix search, the FDJ results and the sample GET
 * and POST sources, each run as the program runs a code with its parameters.
 */
public class HobbyAndSampleSourcesTest {
	@Test
	public void marmitonSearchPagesOnAndOpensARecipe() throws Exception {
		String list = run(LeisureSource.MARMITON.code, "tarte");
		assertTrue(list.contains("1 tarte aux pommes\nmarmitond$$$$"));
		assertFalse(list.contains("carnet"));
		// The first page has no previous-page link, and entries containing "carnet" are left out.
		assertFalse(list.contains("Page précédente"));
		// This follows the first page's next-page line. The second page links on with start=20 and
		// back with start=0, so pages step by 10.
		String second = open(list, LeisureSource.MARMITON.code);
		has(second, "2 tarte au citron", "Page suivante\nmarmiton$$$$tarte&start=20\n", "Page précédente\nmarmiton$$$$tarte&start=0\n");
		// The first detail line of the second page is opened, and the recipe heading shows that
		// entry's path.
		String recipe = open(second, LeisureSource.MARMITON_DETAIL.code);
		assertTrue(recipe.contains("Recette /recettes/recette_tarte-aux-pommes_11111.aspx"));
		assertTrue(recipe.contains("3 pommes, 1 pâte brisée"));
	}

	@Test
	public void marmitonSearchThatFindsNothingKeepsItsTextAsTheListHeader() throws Exception {
		// Even with no results the list keeps its layout: the fallback text sits between "*" lines
		// as the header, and a next-page line with start=10 still follows.
		assertEquals("\n*\nAucun résultat pour cette recherche\n*\nPage suivante\nmarmiton$$$$zorglub&start=10\n\n",
				run(LeisureSource.MARMITON.code, "zorglub"));
	}

	@Test
	public void marmitonVideoSearchListsOnlyTheVideos() throws Exception {
		String list = run(LeisureSource.MARMITONVIDEO.code, "gratin");
		// Video entries put "$$v$$" between the code and the URL instead of "$$$$", which the
		// regex in Jobs.open would not match.
		has(list, "1 Vidéo. gratin facile\nmarmitonvideod$$v$$http://www.marmiton.org/video/gratin-facile_501.aspx\n",
				"Page suivante\nmarmitonvideo$$$$gratin&start=10\n");
		assertFalse(list.contains("Recette écrite"));
	}

	@Test
	public void thermomixSearchListsRecipesThatOpenTheirPage() throws Exception {
		String list = run(LeisureSource.THERMOMIX.code, "crepes");
		assertTrue(list.contains("2 crepes de sarrasin\nthermomixd$$$$"));
		has(list, "1 crepes au chocolat\nthermomixd$$$$http://www.espace-recettes.fr/recette/crepes-au-chocolat\n");
	}

	@Test
	public void fdjShowsTheLastDraws() throws Exception {
		String text = run(LeisureSource.FDJ.code);
		assertTrue(text.contains("Loto :"));
		// The drawn numbers are printed separated by single spaces, and older results are not
		// included.
		assertTrue(text.contains("7 12 25 33 41"));
		assertTrue(text.contains("Keno Gagnant à vie :"));
		assertFalse(text.contains("Résultats précédents"));
	}

	@Test
	public void sampleGetAndPostShowTheirAnswers() throws Exception {
		// Both sample codes run with no parameters.
		assertTrue(run("tg").contains("\"3g (téléphonie)\""));
		assertTrue(run("tp").contains("Résultats pour le petit cordonnier"));
	}
}
