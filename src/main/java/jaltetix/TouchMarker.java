package jaltetix;

/**
 * Marker interface.
 */
public interface TouchMarker {
}
