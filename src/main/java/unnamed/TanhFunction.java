package unnamed;

/**
 * Fonction de calcul de la tangente hyperbolique du premier argument
 * 
 */
public final class TanhFunction extends MathFunction
{

    public TanhFunction() {
        super("tanh", "Tangente hyperbolique");
    }

    /**
     * Only the first argument is used, and the second is ignored.
     */
    @Override
    public final double evaluate(double a, double b)
    {
        return Math.tanh(a);
    }

}
