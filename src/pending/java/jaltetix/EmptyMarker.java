package jaltetix;

/**
 * Declares no members and holds no state.
 */
public final class EmptyMarker {
}
