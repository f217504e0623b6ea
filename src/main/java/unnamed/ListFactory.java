/*
 * Serves a fixed list of French emergency numbers held as (number, label) pairs in a request whose
 * address is empty. normalizeText ignores the text it is given and prints each pair as "label :
 * number" on its own line.
 */
package unnamed;

import java.util.List;

/**
 * Numéros utiles (code "nu"), a tree: its pairs are the numbers (number, label), all listed one
 * a line. Nothing is fetched.
 */
public final class ListFactory extends AbstractSource {
    private static final long serialVersionUID = 1L;

    public ListFactory() {
        sourceInfo.code = "nu";
        sourceInfo.title = "Numéros utiles\n";
        request = new Request("", "x4", null, 0, null, new String[] {
                "15", "SAMU, urgences médicales",
                "17", "Police secours",
                "18", "Pompiers",
                "112", "Numéro d'urgence européen",
                "114", "Urgences pour les personnes sourdes ou malentendantes",
                "115", "SAMU social",
                "119", "Enfance en danger",
                "3919", "Violences femmes info",
        });
    }

    @Override
    public final String normalizeText(String text) {
        StringBuffer numbers = new StringBuffer();
        List pairs = getPairs();
        // Pairs are read two at a time, number first; the i + 1 bound drops any trailing unpaired
        // entry. The first line printed is "SAMU, urgences médicales : 15".
        for (int i = 0; i + 1 < pairs.size(); i += 2)
            numbers.append(pairs.get(i + 1)).append(" : ").append(pairs.get(i)).append("\n");
        return numbers.toString();
    }
}
