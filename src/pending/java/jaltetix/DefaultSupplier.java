package jaltetix;

/**
 * Stateless, so one shared INSTANCE suffices. invoke always returns EmptyValue.INSTANCE.
 */
public final class DefaultSupplier extends LambdaBase implements Function0 {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier(0);

    public DefaultSupplier(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return EmptyValue.INSTANCE;
    }
}
