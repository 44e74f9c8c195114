/*
 * Holds one SettingsSource2 reference, set once at construction.
 */
package jaltetix;

public final class ConfigWrapper {
    public final SettingsSource2 config;

    public ConfigWrapper(final SettingsSource2 config) {
        this.config = config;
    }
}
