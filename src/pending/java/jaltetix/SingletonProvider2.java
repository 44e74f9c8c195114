/*
 * Singleton provider of a cache state held in a lazy holder fed by its factory. preload reads the
 * value early instead of waiting for first use.
 */
package jaltetix;

public final class SingletonProvider2 implements Provider2 {
    public final LazyHolder holder = new LazyHolder(new CacheState2Factory());
    public static final SingletonProvider2 INSTANCE = new SingletonProvider2();

    // Forces the lazy value to be created
    public static void preload() {
        ((CacheState2) INSTANCE.get()).getClass();
    }

    @Override
    public final Object get() {
        return (CacheState2) this.holder.value;
    }
}
