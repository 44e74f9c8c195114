package jaltetix;

public final class ModelDelegate
extends AbstractProtoBuilder
implements MessageView {
    public ModelDelegate(ProtoContext protoContext) {
        super(protoContext);
    }

    /**
     * The wrapped instance must be a PerformanceSession, or the cast throws.
     */
    public final GaugeData getDelegateModel() {
        return ((PerformanceSession) this.instance).getGaugeMetric();
    }
}
