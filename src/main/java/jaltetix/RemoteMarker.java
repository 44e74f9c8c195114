package jaltetix;

/**
 * Supertype of BinderProxy; it declares no members of its own.
 */
public interface RemoteMarker {
}
