package jaltetix;

/**
 * Marker interface with no members, used only as a type tag.
 */
public interface MarkerType {
}
