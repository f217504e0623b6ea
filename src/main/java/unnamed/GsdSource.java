package unnamed;

/**
 * A page found by Google, at the address given as argument, as text.
 */
public final class GsdSource extends AbstractSource {
    private static final long serialVersionUID = 1L;

    public GsdSource() {
        sourceInfo.code = "gsd";
        sourceInfo.title = "Google\n";
        request.setUrl("%1");
    }
}
