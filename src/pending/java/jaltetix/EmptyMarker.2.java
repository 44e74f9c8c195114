package jaltetix;

/**
 * Has no members; types implement it only to mark themselves.
 */
public interface EmptyMarker {}
