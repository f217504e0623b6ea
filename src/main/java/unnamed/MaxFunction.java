package unnamed;

/**
 * Fonction de calcul du plus grand des deux arguments ; écrite max(x), elle compare x à 0,
 * le second argument d'une fonction valant 0.0
 * 
 */
public final class MaxFunction extends MathFunction
{
    public MaxFunction()
    {
        super("max", "Maximum");
    }

    @Override
    public final double evaluate(double a, double b)
    {
        return Math.max(a, b);
    }

}
