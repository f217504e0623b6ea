/*
 * An operator under the symbol "+" whose evaluate returns the sum of both arguments.
 */
package unnamed;

/**
 * Opérateur d'addition
 * 
 */
public final class AdditionOperator extends Function
{
    public AdditionOperator()
    {
        super("+", "Addition");
    }

    @Override
    public final double evaluate(double a, double b)
    {
        return a + b;
    }

}
