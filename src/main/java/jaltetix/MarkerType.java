package jaltetix;

/**
 * Declares no methods. Implementing it only tags a type.
 * Marker interface with no members, used only as a type tag.
 */
public interface MarkerType {
}
