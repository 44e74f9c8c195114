package jaltetix;

/**
 * Supertype of SharedMarker; it declares no members of its own.
 */
public interface Job2 {
}
