/*
 * Immutable holder pairing a config source and its options with an int count, all set once in the
 * constructor.
 */
package jaltetix;

public final class ScreenSpec {
    public final ConfigSource2 source;
    public final int count;
    public final ConfigOptions options;

    public ScreenSpec(ConfigSource2 configSource2, int i, ConfigOptions configOptions) {
        this.source = configSource2;
        this.count = i;
        this.options = configOptions;
    }
}
