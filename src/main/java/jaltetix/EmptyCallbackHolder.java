/*
 * Stateless CallbackMarker2 implementation, shared through its single INSTANCE.
 */
package jaltetix;

public final class EmptyCallbackHolder implements CallbackMarker2 {
    public static final EmptyCallbackHolder INSTANCE = new EmptyCallbackHolder();
}
