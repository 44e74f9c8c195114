package jaltetix;

/**
 * Supertype of LazySetProvider, ProviderFactory3, RegistrarProvider: a provider whose value get() gives
 * (LazySetProvider calls it on the suppliers it collects).
 */
public interface LazySupplier {
    Object get();
}
