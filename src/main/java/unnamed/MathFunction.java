package unnamed;

/**
 * Fonction nommée, écrite devant son argument entre parenthèses : sqrt(16)
 */
public abstract class MathFunction extends Function
{
    protected MathFunction(String name, String description)
    {
        super(name, description);
    }

    @Override
    public boolean isNamedFunction()
    {
        return true;
    }

}
