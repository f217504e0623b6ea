package unnamed;

/**
 * Fonction d'arrondi du premier argument à l'entier le plus proche
 * 
 */
public final class RoundFunction extends MathFunction
{
    public RoundFunction()
    {
        super("round", "Arrondi à l'entier le plus proche");
    }

    @Override
    public final double evaluate(double a, double b)
    {
        return Math.round(a);
    }

}
