/*
 * Holds one Crypto instance, created by the constructor and exposed as a public field.
 */
package unnamed;

public final class SourceHolder {
    public Crypto crypto;

    public SourceHolder() {
        crypto = new Crypto();
    }
}
