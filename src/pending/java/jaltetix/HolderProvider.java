/*
 * A shared provider that wraps AnalyticsFlags in a LazyHolder and returns the holder's value cast
 * to ExtensionMarker.
 */
package jaltetix;

public final class HolderProvider implements Provider2 {
    public static final HolderProvider INSTANCE = new HolderProvider();
    public final LazyHolder holder;

    public HolderProvider() {
        AnalyticsFlags flags = new AnalyticsFlags();
        holder = new LazyHolder(flags);
    }

    @Override // jaltetix.Provider2
    public final Object get() {
        // A value of any other type makes this throw ClassCastException.
        return (ExtensionMarker) holder.value;
    }
}
