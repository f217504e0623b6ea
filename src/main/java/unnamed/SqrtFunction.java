package unnamed;

/**
 * Fonction de calcul de la racine carrée du premier argument
 * 
 */
public final class SqrtFunction extends MathFunction
{
    public SqrtFunction()
    {
        super("sqrt", "Racine carrée");
    }

    @Override
    public final double evaluate(double a, double b)
    {
        return Math.sqrt(a);
    }

}
