package jaltetix;

/**
 * Supertype of RetryableCallback; it declares no members of its own.
 */
public interface CallbackBase {
}
