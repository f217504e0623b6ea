package unnamed;

/**
 * Marks a source class; it declares nothing.
 */
public interface SourceDefinition {
}
