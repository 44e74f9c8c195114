/*
 * Drives a progress indicator from an animated numeric value. While active, it clamps the value to
 * be non-negative, pushes that progress and the start and end colors to the indicator, and
 * forwards the raw value to a broadcaster; while inactive, it resets the indicator to zero.
 */
package jaltetix;

import android.graphics.Color;

public final class ColorPropertyUpdater extends ValuePropertyUpdater {
    public int endColor;
    public final ListenerBroadcaster valueSink;
    public int startColor;

    public ColorPropertyUpdater(ListenerBroadcaster valueSink) {
        super(CodedOutputStream2.valueProperty);
        this.valueSink = valueSink;
        // Both colors start as blue until a caller assigns them.
        startColor = Color.BLUE;
        endColor = Color.BLUE;
    }

    @Override
    public final void applyProgress(Object obj, float progress) {
        double value = ((Number) obj).doubleValue();
        float f = 0.0f;
        if (this.active) {
            float f2 = (float) value;
            // Negative values and NaN both leave f at 0, because 0 < NaN is false; for example
            // -0.3 gives 0 and 0.6 gives 0.6.
            if (0.0f < f2) {
                f = f2;
            }
            ProgressIndicator stopContainer = this.indicator;
            if (stopContainer != null) {
                stopContainer.setProgress(f);
            }
            ProgressIndicator stopContainer2 = this.indicator;
            if (stopContainer2 != null) {
                stopContainer2.setColors(this.startColor, this.endColor);
            }
            // The sink receives the unclamped double, so it can see negative values that the
            // indicator never shows.
            this.valueSink.dispatch(value);
            return;
        }
        ProgressIndicator stopContainer3 = this.indicator;
        if (stopContainer3 != null) {
            stopContainer3.setProgress(0.0f);
        }
    }
}
