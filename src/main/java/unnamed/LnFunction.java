package unnamed;

/**
 * Fonction de calcul du logarithme népérien du premier argument
 * 
 */
public final class LnFunction extends MathFunction
{
    public LnFunction()
    {
        super("ln", "Logarithme népérien");
    }

    @Override
    public final double evaluate(double a, double b)
    {
        return Math.log(a);
    }

}
