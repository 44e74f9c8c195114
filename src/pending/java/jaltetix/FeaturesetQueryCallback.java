/*
 * Implements the plain rendered-features query callback while carrying a typed featureset
 * descriptor and a featureset-features callback. When the query completes, run passes these two,
 * along with the query's Expected result, to the static MapboxMap.x.
 */
package jaltetix;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.QueryRenderedFeaturesCallback;
import com.mapbox.maps.interactions.QueryRenderedFeaturesetFeaturesCallback;
import com.mapbox.maps.interactions.TypedFeaturesetDescriptor;

public final class FeaturesetQueryCallback implements QueryRenderedFeaturesCallback {

    public final QueryRenderedFeaturesetFeaturesCallback featuresetCallback;
    public final TypedFeaturesetDescriptor featuresetDescriptor;

    public FeaturesetQueryCallback(
            TypedFeaturesetDescriptor featuresetDescriptor,
            QueryRenderedFeaturesetFeaturesCallback featuresetCallback
    ) {
        this.featuresetCallback = featuresetCallback;
        this.featuresetDescriptor = featuresetDescriptor;
    }

    @Override
    public void run(Expected expected) {
        MapboxMap.x(featuresetCallback, featuresetDescriptor, expected);
    }
}
