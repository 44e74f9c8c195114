/*
 * Holds a single Config reference, fixed at construction.
 */
package jaltetix;

public final class ConfigHolder8 {

    public final Config config;

    public ConfigHolder8(Config config) {
        this.config = config;
    }
}
