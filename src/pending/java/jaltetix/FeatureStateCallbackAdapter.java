/*
 * Adapts a feature state query result to a FeatureStateCallback. It forwards the Expected, the
 * callback and the stored target to one of two MapboxMap entry points, chosen by variant.
 */
package jaltetix;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.QueryFeatureStateCallback;
import com.mapbox.maps.interactions.FeatureStateCallback;
import com.mapbox.maps.interactions.FeaturesetFeature;
import com.mapbox.maps.interactions.TypedFeaturesetDescriptor;

public final class FeatureStateCallbackAdapter implements QueryFeatureStateCallback {
    public final int variant;
    public final FeatureStateCallback callback;
    public final Object target;

    /**
     * The target must match the variant: a TypedFeaturesetDescriptor for 0, and a
     * FeaturesetFeature for any other value. Otherwise run throws ClassCastException.
     */
    public FeatureStateCallbackAdapter(FeatureStateCallback callback, Object obj, int i) {
        this.variant = i;
        this.callback = callback;
        this.target = obj;
    }

    @Override
    public final void run(Expected expected) {
        // variant 0 queries by featureset descriptor, any other by a single feature
        switch (this.variant) {
            case 0:
                MapboxMap.b(this.callback, (TypedFeaturesetDescriptor) this.target, expected);
                return;
            default:
                MapboxMap.j(this.callback, (FeaturesetFeature) this.target, expected);
                return;
        }
    }
}
