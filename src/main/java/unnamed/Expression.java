package unnamed;

// interface pour la recursion
public interface Expression {

	  /*
	  * evaluation function
	  */
	  double evaluate() throws ParseException;

}
