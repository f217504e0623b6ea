package unnamed;

/**
 * Recherche de paroles de chansons: the songs found, each opening its lyrics (code plus "d").
 */
public final class ParolesChansonsSource extends ListSource {
    private static final long serialVersionUID = 1L;

    public ParolesChansonsSource() {
        sourceInfo.code = MediaSource.PAROLESCHANSONS.code;
        sourceInfo.detailCode = MediaSource.PAROLESCHANSONS.code + "d";
        sourceInfo.title = MediaSource.PAROLESCHANSONS.label;
        request.setUrl("http://www.paroles-musique.com/recherche.php?q=%1");
        tagFilter = new TagFilter(new String[] {"<a "}, new String[] {"</a>"}, new String[] {"/paroles-"}, null);
    }
}
