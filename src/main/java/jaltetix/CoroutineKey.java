package jaltetix;

/**
 * Supertype of EmptyContext; it declares no members of its own.
 */
public interface CoroutineKey {
}
