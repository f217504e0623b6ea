/*
 * Full-text search of French Wikipedia for the first argument: the page is cut to the results
 * list, and only links whose href contains /wiki/ are kept, each opening WIKIPEDIA_DETAIL.
 */
package unnamed;

/**
 * Recherche dans Wikipédia: the result titles, each opening the article (WIKIPEDIA_DETAIL).
 */
public final class WikipediaSource extends ListSource {
    private static final long serialVersionUID = 1L;

    public WikipediaSource() {
        sourceInfo.code = ReferenceSource.WIKIPEDIA.code;
        sourceInfo.detailCode = ReferenceSource.WIKIPEDIA_DETAIL.code;
        sourceInfo.title = ReferenceSource.WIKIPEDIA.label;
        request.setUrl("http://fr.wikipedia.org/w/index.php?search=%1&fulltext=1");
        htmlParams = new BlockParser(new String[] {"<ul class=\"mw-search-results\""}, new String[] {"</ul>"});
        tagFilter = new TagFilter(new String[] {"<a "}, new String[] {"</a>"}, new String[] {"/wiki/"}, null);
    }
}
