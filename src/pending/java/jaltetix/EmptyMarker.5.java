package jaltetix;

/**
 * Has no state, so two instances are equal only if they are the same object.
 */
public final class EmptyMarker {
}
