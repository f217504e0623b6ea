/*
 * Defines the "*" operator, whose evaluate returns the product of both arguments; for example, 3
 * and 2.5 give 7.5.
 */
package unnamed;

/**
 * Opérateur de multiplication
 * 
 */
public final class MultiplicationOperator extends Function
{
    public MultiplicationOperator()
    {
        super("*", "Multiplication");
    }

    @Override
    public final double evaluate(double a, double b)
    {
        return a * b;
    }

}
