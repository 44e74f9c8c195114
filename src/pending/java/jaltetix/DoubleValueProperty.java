/*
 * Animated property that converts each incoming value to a double. While enabled, it passes the
 * value to the optional listener and then to the sink. The fraction argument is not used.
 */
package jaltetix;

/** DoubleProperty: bindable double. */
public final class DoubleValueProperty extends AnimatedValueProperty {
    public final DoubleSink sink;
    public boolean enabled;

    public DoubleValueProperty(DoubleSink sink) {
        super(CodedOutputStream2.DEFAULT);
        this.sink = sink;
        this.enabled = true;
    }

    @Override
    public final void applyValue(Object value, float fraction) {
        double d = ((Number) value).doubleValue();
        if (enabled) {
            DoubleListener listener = this.listener;
            if (listener != null) listener.onValue(d);
            sink.accept(d);
        }
    }

}
