package unnamed;

/**
 * Source "sb": nothing in the code says what it does; this is the plainest source the factory
 * needs.
 */
public final class SbSource extends AbstractSource {
}
