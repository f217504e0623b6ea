package unnamed;

/**
 * Rechercher une source: the program's own menu entries (SourceMenu) whose label holds every
 * word searched, each opening its source. Nothing is fetched.
 */
public final class LSearchSource extends ListSource {
    private static final long serialVersionUID = 1L;

    public LSearchSource() {
        sourceInfo.code = "lsearch";
        sourceInfo.title = SourceMenu.Search.label;
    }

    @Override
    public final String normalizeText(String text) {
        String words = String.join(" ", arguments);
        for (SourceMenu entry : SourceMenu.values()) {
            boolean found = !entry.code.equals("") && !entry.typeCode.equals("h");
            for (String word : words.toLowerCase().split("\\s+"))
                found = found && entry.label.toLowerCase().contains(word);
            if (found)
                addFullEntry(entry.label, "", "", entry.code);
        }
        return render(words);
    }
}
