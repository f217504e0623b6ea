/*
 * Represents a function or operator applied to one or two subexpressions. The parser builds these
 * nodes, and evaluation recurses down the tree to the number and constant leaves.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final public class OperationNode implements Expression {

	  private Function operator;
	  /**
	   * Holds one operand for a function call and two for a binary operator. The constructor that
	   * is used fixes the count.
	   */
	  private List operands = new ArrayList(2);
	  
	  public OperationNode(Function op, Expression operand1, Expression operand2) {
		this.operator= op;		  
	    operands.add(operand1);
	    operands.add(operand2);
	  }
	  
	  public OperationNode(Function operator, Expression operand1) {
		    this.operator= operator;		  
		    operands.add(operand1);
	  }

	  /*
	  * evaluation function
	  * n'accepte que des expressions d'opérateurs binaires ou unaires
	  */
	  @Override
	  public double evaluate() throws ParseException {
	    if( this.operands.size() == 2 )
			return this.operator.evaluate( ((Expression)operands.get(0)).evaluate(),
					                          ((Expression)operands.get(1)).evaluate() );
	    // A one-operand node passes 0.0 as the second argument, so each Function takes two values
	    // even when it uses only the first.
	    return this.operator.evaluate( ((Expression)operands.get(0)).evaluate(), 0.0 );
	  }
}
