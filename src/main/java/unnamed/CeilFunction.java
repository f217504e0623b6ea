package unnamed;

/**
 * Fonction d'arrondi du premier argument à l'entier supérieur
 * 
 */
public final class CeilFunction extends MathFunction
{
    public CeilFunction()
    {
        super("ceil", "Arrondi à l'entier supérieur");
    }

    @Override
    public final double evaluate(double a, double b)
    {
        return Math.ceil(a);
    }

}
