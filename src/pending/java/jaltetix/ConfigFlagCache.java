/*
 * Resolves one flag value. A caller override comes first, then a cached value or the default.
 * Otherwise every flag in the shared XD1.a list has its cache refreshed, and this flag's own
 * provider is queried afresh. Cache reads and refresh writes synchronize on the static initLock.
 */
package jaltetix;

import java.util.List;

public final class ConfigFlagCache {
    public volatile Object cachedValue;
    public final Object defaultValue;
    public final String flagName;
    public final PF1 provider;
    public static final Object initLock = new Object();
    public final Object lock = new Object();

    public ConfigFlagCache(String flagName, Object defaultValue, PF1 provider) {
        this.cachedValue = null;
        this.flagName = flagName;
        this.defaultValue = defaultValue;
        this.provider = provider;
    }

    public final Object resolveValue(Object overrideValue) {
        // waits until no other thread holds the instance lock
        synchronized (this.lock) {
        }
        if (overrideValue != null) {
            return overrideValue;
        }
        if (FF0.a == null) {
            return this.defaultValue;
        }
        synchronized (initLock) {
            // When Ux1.o() is true the cache is only read, so a flag that was never refreshed
            // yields its default.
            if (Ux1.o()) {
                return this.cachedValue == null ? this.defaultValue : this.cachedValue;
            }
        }
        // refreshes the cached values of all registered flags
        try {
            for (ConfigFlagCache flag : (List<ConfigFlagCache>) XD1.a) {
                // An exception thrown here escapes resolveValue, because the surrounding try
                // catches only SecurityException.
                if (Ux1.o()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object refreshed = null;
                try {
                    PF1 flagProvider = flag.provider;
                    if (flagProvider != null) {
                        // A missing provider or an IllegalStateException stores null in that
                        // flag's cache, and later reads turn that null into the default.
                        refreshed = flagProvider.zza();
                    }
                } catch (IllegalStateException e) {
                }
                synchronized (initLock) {
                    flag.cachedValue = refreshed;
                }
            }
        } catch (SecurityException e) {
        }
        // A SecurityException ends the refresh loop early, but execution still reaches this query
        // of the flag's own provider.
        PF1 provider = this.provider;
        if (provider == null) {
            return this.defaultValue;
        }
        try {
            return provider.zza();
        } catch (IllegalStateException e) {
            return this.defaultValue;
        } catch (SecurityException e) {
            return this.defaultValue;
        }
    }
}
