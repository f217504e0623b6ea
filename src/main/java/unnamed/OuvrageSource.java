package unnamed;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Recherche d'un ouvrage et de ses informations
 */
public final class OuvrageSource extends ListSource implements Serializable
{

    /** version */
    private static final long serialVersionUID = 1L;

    /** balises associées aux liens des résultats */
   private TagFilter linkConfig = new TagFilter(
            new String[] {"0x71C8"}, new String[] {"0xB5CA2E1D"}, null, null, null
            );

    /** URL de recherche encodée */
    private String encodedData = "0xE11F315F3B4264DEF012EB40778B63C8FC1E2C0D679564C4EE0F2640758BAAD8FE00EC526684B7CAE1C93D477152B9D0F900FA232786A6DBEE022C516A88728DEA012348648BA6CEEED8E353738C728DE70A2A3E6298B9CCFE1DFA057195AAC5E8081C407697AADCFBD8E34D608094CCED0431447695728DFD04315166506A98AF002B55609CAAD9B6E72E4D6488B782E50CE8516686ADCCFB0E2544";

    /** bloc HTML des résultats */
    private BlockParser tableConfig =
            new BlockParser(new String[] {"!<h3>", "<table"}, new String[] {"</table>"});

    @Override
    public final String normalizeText(String text) {
            // Without the "Ouvrage :" marker the text is treated as a result list, and everything
            // before the first table is dropped before cleaning.
            if (text.indexOf("Ouvrage :") == -1) {
                int p = text.indexOf("<table");
                if (p != -1) { 
                    text = text.substring(p);
                }
                return super.cleanText(text);
            }
            // Detail text keeps the heading's text before "</h3>", ends it with a "#*" marker,
            // and drops everything before the first cell.
            String header = "";
            int p = text.indexOf("</h3>");
            if (p != -1) {
                header = super.cleanText(text.substring(0, p)).trim() + "#*";
            }
            p = text.indexOf("<td");
            if (p != -1) {
                text = text.substring(p);
            }
            // reset
            super.titleExtractor.value = null;
            super.dateFilter.message = null;
            // Output is "#*", then the heading with its marker if one was found, then the cleaned
            // cells. For example, heading "Titre" gives "#*Titre#*" followed by the cells' text.
            return "#*" + header + super.cleanText(text);
    }
    
    public OuvrageSource() {
        super.sourceInfo.key = "eole4";
        super.sourceInfo.detailKey = "eole4";
        super.sourceInfo.label = "0x2CEA87AEC8FD03A550768865A8DFE3";
        // The type id is the ordinal stored as text, so reordering the SourceType constants
        // changes it.
        super.sourceInfo.typeId = String.valueOf(SourceType.LIST_CUSTOM.ordinal());
        super.htmlParams.starts = tableConfig.getStarts();
        super.htmlParams.ends = tableConfig.getEnds();
        // Row starts, with or without a leading newline, go to the include filter.
        super.includeFilter.patterns = Arrays.asList(new String[] {"<tr", "\n<tr"});
        super.tagFilter.endTags = linkConfig.getEndTags();
        super.tagFilter.startTags = linkConfig.getStartTags();
        super.request.setUrl(encodedData);
        super.request.charset = "iso-8859-1";
        super.request.startIndex = 0;
    }
    
    /**
     * Récupération de l'URL
     * @param args arguments de la recherche
     * @throws SourceException
     */
    @Override
    public final void setArguments(String[] args) throws SourceException {
        // When the first argument is an http link, the search URL becomes the bare "%1"
        // placeholder before the parent applies the arguments. An empty array skips this check.
        if ((args.length > 0) && (args[0].startsWith("http"))) {
            this.request.setUrl("%1");
        }
        super.setArguments(args);
    }
}
