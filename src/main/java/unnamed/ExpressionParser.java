package unnamed;

import java.util.Iterator;

/**
 * Splits an expression at one top-level operator or function and recurses on the pieces.
 */
final public class ExpressionParser {
	
	// On analyse l'expression et on construit l'arbre d'évaluation
	Expression parse(String expStr) throws ParseException
	{

		// "--" is folded to "+" before "++", so "3--2" is parsed as "3+2".
		expStr= expStr.replace("--","+").replace("++", "+");
				
		try {
			if( !isNumber( expStr ) ) {
				boolean bFound= false;
				
				// On commence par vérifier si la chaîne est une constante pré-définie
				String toFind= expStr;
				java.util.ArrayList<String> constantNames= new java.util.ArrayList<String>();
				constantNames.addAll( FunctionRegistry.getInstance().constantsByName.keySet());
				// Constant names match regardless of case.
				for( String constName : constantNames) {
					if( toFind.equalsIgnoreCase( constName ) ) {
						bFound= true;
						toFind= constName;
					}
				}
				if( bFound ) {
					return (Constant) FunctionRegistry.getInstance().constantsByName.get(toFind);
				}
				
				// Sinon on cherche l'opérateur
				int opIndex= findOperatorIndex( expStr );
				if( opIndex == -1 ) {
					
					// Sinon on recherche une fonction dans la chaîne
					// (toujours suivie d'une parenthèse)
					Function firstFunction= findFunction( expStr );
					if( firstFunction == null ) {
						
						// Sinon, c'est une expression contenue entre parenthèses
						if( expStr.startsWith("(") )
							return parse( expStr.substring(1, expStr.length()-1) );
						throw new ParseException("Erreur d'analyse : ", expStr );
					}
					else {
						// La chaine comporte bien une fonction en début de chaîne
						String subStr= expStr.substring( firstFunction.getName().length()+1, expStr.length()-1 );
						Expression left= parse( subStr );
						return new OperationNode( firstFunction, left );
					}
				} else {
					Function function= null;
					boolean bOp= false;
					
					FunctionRegistry freg= FunctionRegistry.getInstance();
					// Only single-character operator symbols can be found here.
					String s= new StringBuilder( String.valueOf( expStr.charAt(opIndex) )).toString();
					if( freg.operatorsBySymbol.containsKey(s)) {
						bOp= true;
						function= (Function) freg.operatorsBySymbol.get(s);
						
						String leftStr= expStr.substring( 0, opIndex  );
						String rightStr= expStr.substring( opIndex+1, expStr.length() );					
						
						Expression left= parse( leftStr );
						Expression right= parse( rightStr );
						
						return new OperationNode( function, left, right );
					}
					if( !bOp ) throw new ParseException("Erreur : opérateur inexistant : ");
				}
			} else {
				double value= Double.parseDouble(expStr);
				return new NumberNode( value );
			}
		}
		catch( ParseException pe ) {
			// Each level rethrows with its own string, so the message shows the outermost
			// expression.
			throw new ParseException("Erreur d'analyse : ", expStr );
		}
		return null;
	}


	// Vrai si la chaîne est un nombre, éventuellement signé
	private static boolean isNumber(String str)
	{
		if( str != null && str.length() > 0 ) {
			String s= str.replace("++", "+").replace("--", "+");
			// Picks between a number leaf and further splitting. Sign folding is repeated here
			// because callers may pass raw strings.
			return s.matches("[+]*[-]*{0,1}[0-9]+[.]{0,1}[,]{0,1}[0-9]*");
		}
		return false;
	}


	private static Function findFunction(String expStr)
	{
		// Only the text before the first "(" is compared, ignoring case, against registered
		// function names.
		int opnBracket= expStr.indexOf("(");
		if( opnBracket != -1) {
			expStr= expStr.substring(0, opnBracket);
		}
		Iterator<Function> funcs= FunctionRegistry.getInstance().getFunctions().iterator();
		while (funcs.hasNext()) {
			Function function= funcs.next();
			if( expStr.equalsIgnoreCase( function.getName() ) ) {
				return function;
			}
		}
		return null;
	}


	private int findOperatorIndex(String expStr)
	{
		int idx_lastOp= -1;
		int idx_op= -1;
		
		// Scanning starts at index 1, so a leading sign is never taken as an operator.
		for( int idx= 1; idx<expStr.length(); idx++ ) {

			Iterator<Function> ops= FunctionRegistry.getInstance().getOperators().iterator();
			while( ops.hasNext() ) {
				Function operator = ops.next();
				String opStr= operator.getName();
				if( expStr.substring(idx, idx+1).equals(opStr)) {
					int count= 0;
					for( int c= 0; c<idx; c++ ) {
						if( expStr.charAt(c) == "(".charAt(0) ) count++;
						else
							if( expStr.charAt(c) == ")".charAt(0) ) count--;
					}
					// An operator counts only when the parentheses before it balance to zero.
					if (count == 0) { // Pas à l'intérieur d'une parenthèse
						if( !operator.isNamedFunction() ) {
							String s= expStr.substring(idx-1,idx);
							FunctionRegistry freg= FunctionRegistry.getInstance();
							// A plain operator right after another operator symbol is skipped.
							// This leaves "-3" in "2*-3" to be read as a signed operand.
							// The last "+" or "-", else the last other operator, is split first: it
							// binds least, and operators of one level group from the left.
							if( !freg.operatorsBySymbol.containsKey(s ) && (idx_op == -1 || "+-".indexOf(opStr) != -1
									|| "+-".indexOf(expStr.charAt(idx_op)) == -1)) {
								idx_op= idx;
							}
						}
						else {
							idx_lastOp= idx;
						}
					}
				} 
			} 
		} 
		return idx_op != -1 ? idx_op : idx_lastOp; 
	} 

}
