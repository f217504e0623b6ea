package unnamed;

/**
 * Paroles d'une chanson at the address given as argument: its title and lyrics, one line a line.
 */
public final class ParolesChansonsDetailSource extends AbstractSource {
    private static final long serialVersionUID = 1L;

    public ParolesChansonsDetailSource() {
        sourceInfo.code = MediaSource.PAROLESCHANSONS.code + "d";
        sourceInfo.title = MediaSource.PAROLESCHANSONS.label + "\n";
        request.setUrl("%1");
        htmlParams = new BlockParser(new String[] {"<h1"}, new String[] {"</div>"});
    }
}
