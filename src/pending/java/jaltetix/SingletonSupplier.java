/*
 * Shared supplier whose get returns the LazyHolder's value, built around a new SyncFlags and cast
 * to SyncFlagsInstance.
 */
package jaltetix;

public final class SingletonSupplier implements Provider2 {
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();
    public final LazyHolder holder = new LazyHolder(new SyncFlags());

    @Override
    public final Object get() {
        return (SyncFlagsInstance) this.holder.value;
    }
}
