package unnamed;

public final class SourceHolder {
    public Crypto registry;

    public SourceHolder() {
        // Each holder creates its own Crypto instance when constructed.
        registry = new Crypto();
    }
}
