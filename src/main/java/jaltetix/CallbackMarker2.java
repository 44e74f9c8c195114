package jaltetix;

/**
 * Supertype of EmptyCallbackHolder; it declares no members of its own.
 */
public interface CallbackMarker2 {
}
