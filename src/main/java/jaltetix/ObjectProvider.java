package jaltetix;

/**
 * Supertype of FirebaseSingletonSupplier; it declares no members of its own.
 */
public interface ObjectProvider {
}
