package unnamed;

/**
 * Fonction de calcul de la valeur absolue du premier argument
 * 
 */
public final class AbsFunction extends MathFunction
{
    public AbsFunction()
    {
        super("abs", "Valeur absolue");
    }

    @Override
    public final double evaluate(double a, double b)
    {
        return Math.abs(a);
    }

}
