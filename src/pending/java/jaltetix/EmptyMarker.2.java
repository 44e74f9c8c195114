package jaltetix;

/**
 * Has no members; types implement it only to mark themselves.
 * Marker interface with no members; only the type itself matters.
 * Has no members; implementing it only tags a type.
 */
public interface EmptyMarker {}
