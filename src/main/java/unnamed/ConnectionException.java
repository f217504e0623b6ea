package unnamed;

/**
 * Echec de mise en oeuvre de la connexion
 * 
 */
public final class ConnectionException extends Exception {

    private static final long serialVersionUID = 1L;
    /**
     * Every instance carries this fixed message and records no cause.
     */
    private static String MESSAGE = "La connexion n'a pas été établie";

    public ConnectionException() {
        super(MESSAGE);
    }
}
