/*
 * On construction, initializes dispatcher support with the main dispatcher and keeps a lazily
 * built value from HashUtils.lazyOf(26).
 */
package jaltetix;

public final class ConfigHolder4 {
    public final SynchronizedLazy buffer;

    public ConfigHolder4() {
        DispatcherSupport.initialize(CoroutineDispatchers.dispatcherMain);
        this.buffer = HashUtils.lazyOf(26);
    }
}
