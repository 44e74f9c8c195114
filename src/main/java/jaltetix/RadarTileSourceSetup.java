/*
 * A coroutine body that turns the view model's selected radar layer into a raster tile source and
 * a raster layer that draws from it. It then posts both, together with the index, as one update
 * through the view model's loadingSource. The layer is picked from the supplied list by the view
 * model's layerIndex. Nothing is posted when that index is out of range. The body never suspends,
 * so invoke runs it to completion and returns Unit.
 */
package jaltetix;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import com.welrovan.android.radarhome.domain.models.RadarLayer;
import com.mapbox.bindgen.Value;
import com.mapbox.maps.extension.style.sources.Source;
import com.mapbox.maps.extension.style.sources.generated.RasterSource;
import com.mapbox.maps.extension.style.types.PropertyValue;
import com.mapbox.maps.extension.style.utils.TypeUtils;

import java.util.HashMap;
import java.util.List;

public final class RadarTileSourceSetup extends SuspendLambda implements Function2<Object, Object, Object> {
   public final List layers;
   public final RadarViewModel viewModel;

   public RadarTileSourceSetup(RadarViewModel viewModel, List layers, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.layers = layers;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each start gets a fresh instance that carries the same view model and layer list. The
      // value argument is not used.
      return new RadarTileSourceSetup(this.viewModel, this.layers, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // These casts fail fast when invoke receives arguments of the wrong types.
      RadarTileSourceSetup setup = (RadarTileSourceSetup)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      // The body never returns COROUTINE_SUSPENDED, so its result is dropped and Unit is returned
      // directly.
      setup.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows the exception if the coroutine was resumed with a failure.
      ResultKt.throwOnFailure(result);
      RadarViewModel viewModel = this.viewModel;
      int layerIndex = viewModel.layerIndex;
      // Bounds check before the list lookup. An index of -1, or one equal to the list size, skips
      // the whole update, and Unit is still returned.
      if (layerIndex >= 0 && layerIndex < this.layers.size()) {
         RadarLayer layer = (RadarLayer)this.layers.get(viewModel.layerIndex);
         RadarLayerUiModel uiModel = (RadarLayerUiModel)viewModel.layerInfo.getValue();
         if (uiModel != null) {
            String layerName = uiModel.layerField;
         }

         // The index suffix keeps ids distinct per layer. For example, index 2 gives the source id
         // weather-raster-tiles2.
         String sourceId = "weather-raster-tiles" + viewModel.layerIndex;
         Intrinsics.checkNotNullParameter(sourceId, "sourceId");
         HashMap properties = new HashMap();
         HashMap volatileProperties = new HashMap();
         // The single tile URL is wrapped in a one-element list, because the raster source's tiles
         // property holds an array of URLs.
         Value tiles = TypeUtils.wrapToValue(CollectionsKt.listOf(layer.getApiUrl()));
         properties.put("tiles", new PropertyValue("tiles", tiles));
         Source source = new RasterSource(sourceId);
         // Copies the tiles property onto the new source. The volatile map being merged is empty.
         source.getProperties().putAll(properties);
         ((HashMap)source.volatileProperties.getValue()).putAll(volatileProperties);
         String layerId = HashUtils.concat("weather-tiles-layer", viewModel.layerIndex);
         String tileSourceId = HashUtils.concat("weather-raster-tiles", viewModel.layerIndex);
         // The layer refers to its source by tileSourceId. That id has to name the same source as
         // sourceId above, or the layer has nothing to draw.
         RasterLayer rasterLayer = new RasterLayer(layerId, tileSourceId);
         Double minZoom = layer.getMinZoom();
         // Zoom bounds come straight from the layer model and limit the zoom levels at which this
         // layer is drawn.
         rasterLayer.setProperty(new LayerProperty("minzoom", minZoom));
         Double maxZoom = layer.getMaxZoom();
         rasterLayer.setProperty(new LayerProperty("maxzoom", maxZoom));
         rasterLayer.setOpacity(1.0D);
         Integer index = new Integer(viewModel.layerIndex);
         List sources = CollectionsKt.listOf(source);
         List rasterLayers = CollectionsKt.listOf(rasterLayer);
         // Bundles the index with one-element source and layer lists, so whoever receives the
         // update gets all three parts together.
         RadarTileUpdate update = new RadarTileUpdate(index, sources, rasterLayers);
         viewModel.loadingSource.postValue(update);
      }

      return Unit.INSTANCE;
   }

}
