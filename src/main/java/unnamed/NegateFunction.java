package unnamed;

/**
 * Fonction de calcul de l'opposé du premier argument, écrite -(...)
 * 
 */
public final class NegateFunction extends MathFunction
{
    public NegateFunction()
    {
        super("-", "Opposé");
    }

    @Override
    public final double evaluate(double a, double b)
    {
        return -a;
    }

}
