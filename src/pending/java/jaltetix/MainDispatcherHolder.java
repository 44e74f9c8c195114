/*
 * Picks the DelaySupport used by default, once at class load. It uses the main dispatcher when the
 * kotlinx.coroutines.main.delay system property is true and that dispatcher implements
 * DelaySupport. Otherwise it uses FallbackDelay.INSTANCE.
 */
package jaltetix;

public abstract class MainDispatcherHolder {
    public static final DelaySupport defaultDelay;

    static {
        DelaySupport delay;
        int i = ConfigFlags.cpuCount;
        String str = null;
        // A SecurityException while reading the property is swallowed, which leaves str null and
        // the flag false.
        try {
            str = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        boolean z = false;
        if (str != null) {
            // parseBoolean is true only for "true" in any letter case; any other text gives false.
            z = Boolean.parseBoolean(str);
        }
        if (z) {
            TaskDispatcher taskDispatcher = CoroutineDispatchers.dispatcherDefault;
            MainDispatcher2 mainDispatcher2 = MainDispatcherSource.mainDispatcher;
            AsyncHandlerHolder immediate = ((AsyncHandlerHolder) mainDispatcher2).immediate;
            if (!(mainDispatcher2 instanceof DelaySupport)) {
                delay = null;
            } else {
                delay = (DelaySupport) mainDispatcher2;
            }
            // A main dispatcher without DelaySupport falls back here too, even when the property
            // is true.
            if (delay == null) {
                delay = FallbackDelay.INSTANCE;
            }
        } else {
            delay = FallbackDelay.INSTANCE;
        }
        defaultDelay = delay;
    }
}
