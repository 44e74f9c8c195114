/*
 * A provider whose get returns a new NoOpListener for type 0 and a new
 * CoroutineDispatcherProvider2 for any other type. Each getClass call throws if module is null.
 */
package jaltetix;

public final class ProviderFactory5 implements Provider3 {

    public final int type;
    public final ConnectionListener2 module;

    public ProviderFactory5(ConnectionListener2 module, int i) {
        this.type = i;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                this.module.getClass();
                return new NoOpListener();
            default:
                this.module.getClass();
                return new CoroutineDispatcherProvider2();
        }
    }
}
