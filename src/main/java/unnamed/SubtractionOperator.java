/*
 * Binary minus operator registered under the symbol "-"; evaluate returns the first operand minus
 * the second.
 */
package unnamed;

/**
 * Opérateur de soustraction
 * 
 */
public final class SubtractionOperator extends Function
{
    public SubtractionOperator()
    {
        super("-", "Soustraction");
    }

    @Override
    public final double evaluate(double a, double b)
    {
        return a - b;
    }

}
