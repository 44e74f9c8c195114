package jaltetix;

/**
 * Supertype of ConstantsHolder; it declares no members of its own.
 */
public interface ConstantsInterface {
}
