/*
 * Coroutine body that turns the view model's pending radar layers into map styling: one raster
 * tile source and one matching raster layer per layer. The finished lists, with the current layer
 * index, are posted to loadingMutable, and isSyncing is then set so later runs do nothing.
 */
package jaltetix;

import androidx.lifecycle.MutableLiveData;

import com.welrovan.android.radarhome.domain.models.RadarLayer;
import com.mapbox.bindgen.Value;

import java.util.ArrayList;
import java.util.HashMap;

public final class WeatherLayerBuilder extends CoroutineLambda implements TwoArgFunction {
    public final RadarViewModel viewModel;

    public WeatherLayerBuilder(RadarViewModel radarViewModel, ContinuationRef continuation) {
        super(2, continuation);
        this.viewModel = radarViewModel;
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef continuation) {
        return new WeatherLayerBuilder(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs on a fresh copy bound to the given continuation, passing Unit as the resume value;
        // the body never suspends.
        WeatherLayerBuilder weatherLayerBuilder = (WeatherLayerBuilder) create((ScopeHandle) obj, (ContinuationRef) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        weatherLayerBuilder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        RuntimeHelpers.throwIfFailure(obj);
        RadarViewModel radarViewModel = this.viewModel;
        if (!radarViewModel.isSyncing) {
            Iterable iterable = radarViewModel.pendingRequests;
            ArrayList layers = new ArrayList();
            ArrayList sources = new ArrayList();
            int i = 0;
            for (Object obj2 : iterable) {
                int i2 = i + 1;
                // i goes negative only after int overflow, in which case an index-overflow
                // exception is thrown.
                if (i >= 0) {
                    RadarLayer radarLayer = (RadarLayer) obj2;
                    // Source ids are the prefix plus the index, e.g. the third layer, i = 2, gets
                    // weather-raster-tiles2.
                    String str = "weather-raster-tiles" + i;
                    NullChecks.checkNotNullParameter(str, "sourceId");
                    HashMap properties = new HashMap();
                    // volatileProps stays empty, so the later putAll adds nothing.
                    HashMap volatileProps = new HashMap();
                    // tileSize is converted to long before becoming a map Value; tiles is a
                    // one-element list holding the layer's API URL.
                    properties.put("tileSize", new StyleProperty("tileSize", ExpressionValues.toValue((long) radarLayer.getTileSize())));
                    Value tiles = ExpressionValues.toValue(CollectionUtils.listOf(radarLayer.getApiUrl()));
                    properties.put("tiles", new StyleProperty("tiles", tiles));
                    StyleSource source = new RasterTileSource(str);
                    source.properties().putAll(properties);
                    ((HashMap) source.volatileProperties.getValue()).putAll(volatileProps);
                    sources.add(source);
                    String layerId = HashUtils.join("weather-tiles-layer", i);
                    String layerSourceId = HashUtils.join("weather-raster-tiles", i);
                    // The layer id and the source id it refers to are both built from the same
                    // index, linking each layer to its source.
                    RasterTileLayer rasterLayer = new RasterTileLayer(layerId, layerSourceId);
                    rasterLayer.addProperty(new StyleProperty("minzoom", radarLayer.getMinZoom()));
                    rasterLayer.addProperty(new StyleProperty("maxzoom", radarLayer.getMaxZoom()));
                    // Every layer starts fully transparent.
                    rasterLayer.setOpacity(0.0d);
                    layers.add(rasterLayer);
                    i = i2;
                } else {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
            }
            MutableLiveData mutableLiveData = radarViewModel.loadingMutable;
            int index = radarViewModel.layerIndex;
            Integer num = new Integer(index);
            // postValue lets the results be delivered from a background thread; observers get them
            // on the main thread.
            mutableLiveData.postValue(new AqiLevel2(num, sources, layers));
            radarViewModel.isSyncing = true;
        }
        return UnitValue.INSTANCE;
    }
}
