package unnamed;

/**
 * A DateFilter whose empty-list text is the message of its first pair, or a default text.
 */
public class EmptySearchResult extends DateFilter {
	private static final long serialVersionUID = 1L;

	public EmptySearchResult() {
		this(null);
	}

	public EmptySearchResult(String[] pairs) {
		super(pairs);
		fallback = emptyMessage = dates.size() > 1 ? (String) dates.get(1) : "Aucun résultat pour cette recherche";
	}
}
