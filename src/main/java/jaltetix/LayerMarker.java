package jaltetix;

/**
 * Declares no members; implementing types carry it only as a marker.
 */
public interface LayerMarker {}
