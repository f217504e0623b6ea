package unnamed;

/**
 * Fonction de calcul du logarithme décimal du premier argument
 * 
 */
public final class LogFunction extends MathFunction
{
    public LogFunction()
    {
        super("log", "Logarithme décimal");
    }

    @Override
    public final double evaluate(double a, double b)
    {
        return Math.log10(a);
    }

}
