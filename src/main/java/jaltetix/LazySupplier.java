package jaltetix;

/**
 * Supertype of LazySetProvider, ProviderFactory3, RegistrarProvider; it declares no members of its own.
 */
public interface LazySupplier {
}
