package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The menu description, run as the program runs the code "gui".
 */
public class AutoitGuiServiceTest {
	@Test
	public void guiDescribesTheShownEntriesWithTheItemsOfTheirTrees() throws Exception {
		AbstractArticleSource source = SourceFactory.createSource("gui", "");
		source.prepareArticle();
		List lines = Arrays.asList(source.processRequest().split("\n"));

		assertEquals(" Alex MARTIN|7.3.0|" + TvPage.METEOFRANCE.path, lines.get(0));
		// group 17 (Vie quotidienne): the TV guide tree lists the five pages of its menu
		assertTrue(lines.contains("17|T. Programme tv|prgtv#5 TVs|La soirée en résumé|La soirée en détail"
				+ "|En audiodescription pour les prochains jours|En ce moment|Recherche d'un programme"
				+ "#Télévision||||@hv0|tree|TV"));
		// the hidden twin of the user guide ("h") is left out, the shown one is there
		for (Object line : lines) {
			assertFalse(((String) line).contains("|" + DocType.IDOC.code + "#"));
		}
		assertTrue(lines.toString().contains("|M. Mode d'emploi|" + DocType.DOC.code + "#"));
	}
}
