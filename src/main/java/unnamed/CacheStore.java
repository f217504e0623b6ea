package unnamed;

/**
 * The cache that TagParser makes and hands to each feed entry it builds; it has no member, and
 * nothing reads it.
 */
public class CacheStore {
}
