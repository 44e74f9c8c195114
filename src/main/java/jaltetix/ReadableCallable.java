package jaltetix;

/**
 * Supertype of MutableCallable; it declares no members of its own.
 */
public interface ReadableCallable {
}
