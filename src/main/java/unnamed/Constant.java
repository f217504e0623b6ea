/*
 * A named calculator constant whose evaluate takes no input and returns the value fixed when it
 * was built.
 */
package unnamed;

/**
 * Constante nommée du calculateur (pi, e)
 */
public final class Constant implements Expression
{
    final String name;
    private final double value;

    public Constant(String name, double value)
    {
        this.name = name;
        this.value = value;
    }

    @Override
    public double evaluate()
    {
        return value;
    }

}
