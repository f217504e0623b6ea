package unnamed;

/**
 * Opérateur de division
 * 
 */
public final class DivisionOperator extends Function
{
    public DivisionOperator()
    {
        super("/", "Division");
    }

    /**
     * A zero divisor is reported as "Erreur : calcul impossible division(0.0)".
     */
    @Override
    public final double evaluate(double a, double b) throws ParseException
    {
        if (b == 0) {
            throw new ParseException("division", b);
        }
        return a / b;
    }

}
