/*
 * Holds two shared lazy values built by LazyFactory, plus one mutable static AppComponent2
 * reference.
 */
package jaltetix;

public abstract class KeyHolder {

    public static final SynchronizedLazy keyPrimary = LazyFactory.create(17);
    public static final SynchronizedLazy keySecondary = LazyFactory.create(18);
    public static AppComponent2 instance;

}
