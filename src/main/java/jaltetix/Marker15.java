package jaltetix;

/**
 * Supertype of ConfigListener2; it declares no members of its own.
 */
public interface Marker15 {
}
