package jaltetix;

/**
 * Provider lookup keyed by class.
 */
public interface ProviderRegistry {
    ProviderInfo getProvider(Class cls);

    boolean hasProvider(Class cls);

    /** The display-name string of each provider name (LauncherHelper.getProviderDisplayName); none is registered yet. */
    java.util.Map<String, Integer> displayNames = new java.util.HashMap<>();
}
