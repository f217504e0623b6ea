package unnamed;

/**
 * Source "sa": nothing in the code says what it does; this is the plainest source the factory
 * needs.
 */
public final class SaSource extends AbstractSource {
}
