/*
 * Keeps one ConnectionCallbackBase instance in a final field set at construction.
 */
package jaltetix;

public final class ConfigHolder {
    public final ConnectionCallbackBase config;

    public ConfigHolder(ConnectionCallbackBase connectionCallbackBase) {
        this.config = connectionCallbackBase;
    }
}
