/*
 * A shared provider that wraps MeasurementFlags in a LazyHolder and returns the holder's value
 * cast to StateMarker.
 */
package jaltetix;

public final class SettingsProvider implements Provider2 {
    public static final SettingsProvider INSTANCE = new SettingsProvider();
    public final LazyHolder holder;

    public SettingsProvider() {
        MeasurementFlags flags = new MeasurementFlags();
        holder = new LazyHolder(flags);
    }

    @Override // jaltetix.Provider2
    public final Object get() {
        // A value of any other type makes this throw ClassCastException.
        return (StateMarker) holder.value;
    }
}
