package jaltetix;

/**
 * Supertype of RandomProvider; it declares no members of its own.
 */
public abstract class BaseProvider {
}
