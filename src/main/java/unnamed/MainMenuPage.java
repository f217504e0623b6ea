package unnamed;

import java.util.Arrays;

public final class MainMenuPage extends AbstractSource implements Source {

	private static final long serialVersionUID = 1L;

	private String[] menuEntries;

	public MainMenuPage() {
		// Alternating key and label pairs, keys "0" to "4" in menu order, exposed as one flat
		// list.
		menuEntries = new String[] { "0", "La soirée en résumé", "1", "La soirée en détail", "2", "En audiodescription pour les prochains jours", "3", "En ce moment", "4", "Recherche d'un programme" };

		sourceInfo.pagePath = "prgtv";
		request.paramValues = Arrays.asList(menuEntries);
	}

	@Override
	public boolean isAvailable() {
		return true;
	}

	/**
	 * Nothing is fetched: the menu pairs are listed, each entry opening the guide with its key as
	 * the option.
	 */
	@Override
	public String normalizeText(String text) {
		return renderPairs(getPairs(), sourceInfo.getCode(), TvPage.TVTREE.label);
	}
}
