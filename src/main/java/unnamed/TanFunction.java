package unnamed;

/**
 * Fonction de calcul de la tangente du premier argument
 * 
 */
public final class TanFunction extends MathFunction
{
    public TanFunction()
    {
        super("tan", "Tangente");
    }

    @Override
    public final double evaluate(double a, double b) throws ParseException
    {
        // Any ArithmeticException is reported as a ParseException carrying this function's name
        // and the argument.
        try {
            return Math.tan(a);
        } catch (ArithmeticException ex) {
            throw new ParseException(getName(), a);
        }
    }
    
}
