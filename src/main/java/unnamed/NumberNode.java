/*
 * Leaf of an expression: it stores a number read from the text, and evaluate returns it unchanged.
 */
package unnamed;

/**
 * Nombre lu dans l'expression
 */
public final class NumberNode implements Expression
{
    private final double value;

    public NumberNode(double value)
    {
        this.value = value;
    }

    @Override
    public double evaluate()
    {
        return value;
    }

}
