package unnamed;

/**
 * Opérateur ou fonction du calculateur : un nom, une description et le calcul
 * sur un ou deux arguments.
 */
public abstract class Function
{
    private final String name;
    private final String description;

    protected Function(String name, String description)
    {
        this.name = name;
        this.description = description;
    }

    public String getName()
    {
        return name;
    }

    public String getDescription()
    {
        return description;
    }

    /**
     * Faux pour les opérateurs d'un caractère, vrai pour les fonctions nommées (MathFunction).
     */
    public boolean isNamedFunction()
    {
        return false;
    }

    public abstract double evaluate(double a, double b) throws ParseException;

}
