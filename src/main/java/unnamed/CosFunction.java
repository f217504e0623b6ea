package unnamed;

/**
 * Fonction de calcul du cosinus du premier argument
 * 
 */
public final class CosFunction extends MathFunction
{
    public CosFunction()
    {
        super("cos", "Cosinus");
    }

    @Override
    public final double evaluate(double a, double b)
    {
        return Math.cos(a);
    }

}
