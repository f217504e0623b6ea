package unnamed;

// Contient l'expression à évaluer
final public class ExpressionHolder {

	// expression à évaluer
	Expression expression;
	
	// constructeur, on "enferme" l'expression
	public ExpressionHolder(Expression expr) {
		// Only wraps the expression; callers evaluate it through the field.
		this.expression= expr;
	}
}
