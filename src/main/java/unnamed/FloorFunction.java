package unnamed;

/**
 * Fonction d'arrondi du premier argument à l'entier inférieur
 * 
 */
public final class FloorFunction extends MathFunction
{
    public FloorFunction()
    {
        super("floor", "Arrondi à l'entier inférieur");
    }

    @Override
    public final double evaluate(double a, double b)
    {
        return Math.floor(a);
    }

}
