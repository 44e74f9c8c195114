package jaltetix;

/**
 * Supertype of ExtendedMarker; it declares no members of its own.
 */
public interface MarkerBase {
}
