package jaltetix;

public final class ClientMetricsSink implements Encoder {

    public static final ClientMetricsSink INSTANCE = new ClientMetricsSink();

    static {
        FieldDescriptor.of("clientMetrics");
    }

    @Override
    public void encode(Object obj, Object context) {
        HashUtils.requireNonNull(obj);
        throw null;
    }
}
