package jaltetix;

/**
 * Supertype of MemberLike, ResizeListenerHolder, WeakListenerHolder; it declares no members of its own.
 */
public interface MapPlugin {
}
