/*
 * Shared provider whose get returns a value made by its factory and kept in a lazy holder.
 */
package jaltetix;

public final class ProviderHolder3 implements Provider2 {
    public static final ProviderHolder3 INSTANCE = new ProviderHolder3();
    public final LazyHolder holder;

    {
        ProviderValue3Factory factory = new ProviderValue3Factory();
        this.holder = new LazyHolder(factory);
    }

    @Override
    public final Object get() {
        return (ProviderValue3) this.holder.value;
    }
}
