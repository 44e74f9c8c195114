/*
 * Creates one shared ConfigSingleton on the first getInstance call, under the class lock, and
 * returns it afterwards; DEFAULT_SETTINGS holds settings with three zeros and two false flags.
 */
package jaltetix;

public final class ConfigSingleton {
    public static final ConfigSettings DEFAULT_SETTINGS = new ConfigSettings(0, 0, 0, false, false);
    public static ConfigSingleton instance;
    public ConfigSettings settings;

    public static synchronized ConfigSingleton getInstance() {
        ConfigSingleton configSingleton;
        synchronized (ConfigSingleton.class) {
            ConfigSingleton current = instance;
            // Only the first call finds null and creates the instance; later calls return the same
            // one.
            if (current == null) {
                instance = new ConfigSingleton();
            }
            configSingleton = instance;
        }
        return configSingleton;
    }
}
