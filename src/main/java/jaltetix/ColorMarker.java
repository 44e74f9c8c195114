package jaltetix;

/**
 * Marker interface.
 */
public interface ColorMarker {
}
