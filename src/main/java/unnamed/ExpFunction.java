package unnamed;

/**
 * Fonction de calcul de l'exponentielle du premier argument
 * 
 */
public final class ExpFunction extends MathFunction
{
    public ExpFunction()
    {
        super("exp", "Exponentielle");
    }

    @Override
    public final double evaluate(double a, double b)
    {
        return Math.exp(a);
    }

}
