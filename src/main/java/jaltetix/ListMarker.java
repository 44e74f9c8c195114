package jaltetix;

/**
 * Marker interface.
 */
public interface ListMarker {
}
