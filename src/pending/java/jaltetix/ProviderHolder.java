/*
 * Holds a single process-wide instance that wraps a ValueHolder built from fresh FlagDefinitions,
 * and returns the held value cast to FlagsInstance on every get.
 */
package jaltetix;

public final class ProviderHolder implements InstanceProvider {
    public static final ProviderHolder INSTANCE = new ProviderHolder();
    public final ValueHolder provider;

    public ProviderHolder() {
        FlagDefinitions flagDefinitions = new FlagDefinitions();
        this.provider = new ValueHolder(flagDefinitions);
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the held value has another type, while a null
        // value passes through.
        return (FlagsInstance) this.provider.value;
    }
}
