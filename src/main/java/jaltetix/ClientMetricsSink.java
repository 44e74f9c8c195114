/*
 * Shared singleton encoder; loading the class builds a field descriptor named "clientMetrics", and
 * encode requires a non-null object.
 */
package jaltetix;

public final class ClientMetricsSink implements Encoder {

    public static final ClientMetricsSink INSTANCE = new ClientMetricsSink();

    static {
        FieldDescriptor.of("clientMetrics");
    }

    @Override
    public void encode(Object obj, Object context) {
        java.util.Objects.requireNonNull(obj);
        throw null;
    }
}
