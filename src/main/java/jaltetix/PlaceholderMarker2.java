package jaltetix;

/**
 * Declares no members.
 */
public interface PlaceholderMarker2 {
}
