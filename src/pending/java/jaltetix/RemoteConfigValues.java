/*
 * Resolves config values by key, trying a primary store, then a default store, then an empty
 * fallback, and tags each result with source code 2, 1 or 0. Each store returns a JsonConfig whose
 * JSON object is read directly. A value found in the primary store also schedules a task on the
 * executor for every registered listener, passing the key and that config. The two patterns
 * classify strings as true or false.
 */
package jaltetix;

import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

import org.json.JSONException;

public final class RemoteConfigValues {
    /**
     * Flag 2 is Pattern.CASE_INSENSITIVE, so "Yes" and "ON" both match, but only as the whole
     * string.
     */
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", 2);
    /**
     * The empty alternative makes an empty string count as false.
     */
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", 2);
    public final Executor executor;
    public final ConfigSource primaryStore;
    public final ConfigSource defaultStore;
    public final HashSet listeners = new HashSet();

    static {
        Charset.forName("UTF-8");
    }

    public RemoteConfigValues(ScheduledExecutorService scheduledExecutorService, ConfigSource configSource, ConfigSource configSource2) {
        this.executor = scheduledExecutorService;
        this.primaryStore = configSource;
        this.defaultStore = configSource2;
    }

    public static HashSet getKeys(ConfigSource configSource) {
        HashSet hashSet = new HashSet();
        JsonConfig config = configSource.c();
        // A store with no config yields an empty set rather than null.
        if (config == null) {
            return hashSet;
        }
        Iterator keys = config.b.keys();
        while (keys.hasNext()) {
            hashSet.add((String) keys.next());
        }
        return hashSet;
    }

    public static String getString(ConfigSource configSource, String str) {
        JsonConfig config = configSource.c();
        if (config == null) {
            return null;
        }
        try {
            return config.b.getString(str);
        } catch (JSONException unused) {
            return null;
        }
    }

    public static void logDebug(String str, String str2) {
    }

    public final void notifyListeners(JsonConfig jsonConfig, String str) {
        if (jsonConfig == null) {
            return;
        }
        // Tasks are queued while the set's lock is held, but they run later on the executor, so
        // listeners are called asynchronously.
        synchronized (this.listeners) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                this.executor.execute(new RunnableTask((ValueHolder) it.next(), str, 20, jsonConfig));
            }
        }
    }

    public final ConfigValue getValue(String str) {
        ConfigSource configSource = this.primaryStore;
        String string = getString(configSource, str);
        if (string != null) {
            // Only primary-store hits notify listeners; reads from the default store and the
            // fallback stay silent.
            notifyListeners(configSource.c(), str);
            return new ConfigValue(string, 2);
        }
        String string2 = getString(this.defaultStore, str);
        if (string2 != null) {
            return new ConfigValue(string2, 1);
        }
        // A key found nowhere gives an empty string with source 0, which FALSE_PATTERN treats as
        // false.
        return new ConfigValue("", 0);
    }
}
