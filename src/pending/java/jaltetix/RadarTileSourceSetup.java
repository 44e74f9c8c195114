package jaltetix;

import com.welrovan.android.radarhome.domain.models.RadarLayer;
import com.mapbox.bindgen.Value;

import java.util.HashMap;
import java.util.List;

/**
 * Coroutine body that builds a raster tile source and layer for the view model's current layer
 * index, then posts them to loadingMutable.
 */
public final class RadarTileSourceSetup extends SuspendLambda implements Function2 {
   public final List layers;
   public final RadarViewModel viewModel;

   public RadarTileSourceSetup(RadarViewModel viewModel, List layers, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.layers = layers;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new RadarTileSourceSetup(this.viewModel, this.layers, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The body is run directly and its return value is dropped; the body never suspends.
      RadarTileSourceSetup setup = (RadarTileSourceSetup)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      setup.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      RadarViewModel viewModel = this.viewModel;
      int layerIndex = viewModel.currentLayerIndex;
      // An index outside the list does nothing and posts no update.
      if (layerIndex >= 0 && layerIndex < this.layers.size()) {
         RadarLayer layer = (RadarLayer)this.layers.get(viewModel.currentLayerIndex);
         RadarLayerUiModel uiModel = (RadarLayerUiModel)viewModel.selectedLayer.getValue();
         if (uiModel != null) {
            String layerName = uiModel.name;
         }

         // Source ids end with the index, e.g. index 2 gives "weather-raster-tiles2".
         String sourceId = "weather-raster-tiles" + viewModel.currentLayerIndex;
         Intrinsics.checkNotNullParameter(sourceId, "sourceId");
         HashMap properties = new HashMap();
         HashMap volatileProperties = new HashMap();
         Value tiles = ExpressionValues.toValue(CollectionUtils.listOf(layer.getApiUrl()));
         properties.put("tiles", new StyleProperty("tiles", tiles));
         StyleSource source = new RasterTileSource(sourceId);
         source.getProperties().putAll(properties);
         ((HashMap)source.volatileProperties.getValue()).putAll(volatileProperties);
         String layerId = RadarViewModelKt.append("weather-tiles-layer", viewModel.currentLayerIndex);
         // The layer must name the same source id built above, or it has no tiles to draw.
         String tileSourceId = RadarViewModelKt.append("weather-raster-tiles", viewModel.currentLayerIndex);
         RasterLayer rasterLayer = new RasterLayer(layerId, tileSourceId);
         Double minZoom = layer.getMinZoom();
         rasterLayer.setProperty(new StyleProperty("minzoom", minZoom));
         Double maxZoom = layer.getMaxZoom();
         rasterLayer.setProperty(new StyleProperty("maxzoom", maxZoom));
         rasterLayer.setOpacity(1.0D);
         Integer index = new Integer(viewModel.currentLayerIndex);
         List sources = CollectionUtils.listOf(source);
         List rasterLayers = CollectionUtils.listOf(rasterLayer);
         AqiLevel2 update = new AqiLevel2(index, sources, rasterLayers);
         // postValue may be called off the main thread; observers receive the update on the main
         // thread.
         viewModel.loadingMutable.postValue(update);
      }

      return Unit.INSTANCE;
   }

}
