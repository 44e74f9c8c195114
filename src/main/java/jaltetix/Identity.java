package jaltetix;

/**
 * Supertype of IntIdentity; it declares no members of its own.
 */
public interface Identity {
}
