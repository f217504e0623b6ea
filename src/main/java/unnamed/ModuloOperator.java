package unnamed;

/**
 * Opérateur modulo : reste de la division du premier argument par le second
 * 
 */
public final class ModuloOperator extends Function
{
    public ModuloOperator()
    {
        super("%", "Modulo (reste de la division)");
    }

    @Override
    public final double evaluate(double a, double b)
    {
        return a % b;
    }

}
