package unnamed;

/**
 * Fonction de calcul du sinus du premier argument
 * 
 */
public final class SinFunction extends MathFunction
{
    public SinFunction()
    {
        super("sin", "Sinus");
    }

    @Override
    public final double evaluate(double a, double b)
    {
        return Math.sin(a);
    }

}
