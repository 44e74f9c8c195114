package jaltetix;

/**
 * Declares no members and holds no state.
 * Has no state, so two instances are equal only if they are the same object.
 */
public final class EmptyMarker {
}
