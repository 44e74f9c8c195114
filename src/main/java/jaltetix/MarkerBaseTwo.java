package jaltetix;

/**
 * Supertype of ExtraMarkerInterface; it declares no members of its own.
 */
public interface MarkerBaseTwo {
}
