package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

/**
 * A simple pocket calculator that uses the arithmetic operators, functions and
 * constants registered in the FunctionRegistry class. It can also evaluate
 * composed terms (between parenthesis). The input "?" prints the available
 * operators and functions.
 */

public final class Calculator {

	/**
	 * Calculates a mathematical expression
	 * @param input mathematical expression 
	 * @return the result with three decimal places (none when they are all zero),
	 *         or the error message
	 */
	public final String calculate(String input) {

		// Trimmed and lower-cased before any check. A null input throws NullPointerException.
		String str= input.trim().toLowerCase();

		// "?" prints operators, then functions, to standard output and returns an empty string.
		if (str.equals("?")) {

			// Affichage de la liste des fonctions/opérateurs disponibles
			ArrayList list= new ArrayList();

			Iterator itOp= FunctionRegistry.getInstance().getOperators().iterator();
			while(itOp.hasNext()) {
				Function op= (Function) itOp.next();
				list.add( op );
			}
			Iterator itFunc= FunctionRegistry.getInstance().getFunctions().iterator();
			while(itFunc.hasNext()) {
				Function func= (Function) itFunc.next();
				list.add( func );
			}
			// Fonction d'affichage
			for (int i=0; i<list.size(); i++) {
				Function fn= (Function) list.get(i);
				System.out.println( new StringBuilder(String.valueOf( fn.getName())).append(" : ").append( fn.getDescription()).toString());
			}
			return "";
		}

		double result= 0.0;

		try {
			// Spaces are removed and commas become dots, so "1,5 + 2" is parsed as "1.5+2".
			String withoutSpaces= str.replace(" ", "");
			String normalized= withoutSpaces.replace(",", ".");
			ExpressionParser parser= new ExpressionParser();
			Expression expr= parser.parse(normalized);
			ExpressionHolder eh= new ExpressionHolder( expr );
			result= eh.expression.evaluate();
		}
		catch(ParseException pe) {
			// Errors are returned as their message rather than thrown; the stack trace still goes
			// to standard error.
			pe.printStackTrace();
			return pe.getMessage();
		}
		return formatResult( result );
	}

	private String formatResult(double result) {
		
		DecimalFormatSymbols fsymbols= new DecimalFormatSymbols( Locale.FRENCH );
		// French symbols use a comma as decimal separator. 2.5 gives "2,500", and 3.0 gives
		// "3,000", which is cut to "3".
		DecimalFormat decimalFormat = new DecimalFormat("#0.000", fsymbols);

		String fmtd= decimalFormat.format(result);
		int zeros= fmtd.indexOf(",000");
		if( zeros != -1 )
			fmtd= fmtd.substring(0, zeros);

		return fmtd;
	}
}
