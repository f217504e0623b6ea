package unnamed;

/**
 * Handed to each feed entry; holds nothing yet.
 */
public class CacheStore {
}
