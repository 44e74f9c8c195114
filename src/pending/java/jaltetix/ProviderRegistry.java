package jaltetix;

/**
 * Provider lookup keyed by class.
 */
public interface ProviderRegistry {
    ProviderInfo getProvider(Class cls);

    boolean hasProvider(Class cls);
}
