/*
 * Carries parse and evaluation errors. The calculator returns the message as its result text
 * instead of a number.
 */
package unnamed;

/**
 * Exception generated during expression parsing or evaluation.
 */
public final class ParseException extends Exception {

	private static final long serialVersionUID= 1L;
	
	public ParseException() {
		super();
	}

	public ParseException(String s) {
		super( s );
	}

	public ParseException(String aMsgError, String aErrPos) {
		super( new StringBuilder( String.valueOf( aMsgError )).append( aErrPos ).toString() );
	}

	/**
	 * Formats a failed calculation. For a message m and the value 2.5, the text is the fixed
	 * French prefix, then m, then "(2.5)".
	 */
	public ParseException(String aMsgError, double aErrPos) {
		super( new StringBuilder("Erreur : calcul impossible ").append( aMsgError ).append("(").append( Double.toString(aErrPos)).append(")").toString() );
	}
}
