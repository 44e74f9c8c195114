/*
 * Holds radar state as LiveData and launches background work on the IO dispatcher. The selected
 * layer code and temperature unit feed resolveLayerInfo, whose model shapes the layer and frame
 * requests made through the two use cases; results come back through callback objects. Most public
 * LiveData fields are the very same objects as their source fields, so a value set on a source
 * reaches observers directly; layerInfo is the exception and filters out repeated values. The
 * constructor also starts an OpacityMapRestorer coroutine.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import com.android.launcher3.R;
import com.welrovan.android.radarhome.domain.models.RadarFrameRequest;
import com.welrovan.android.radarhome.domain.models.RadarLayerRequest;
import com.welrovan.android.radarhome.presentation.models.TempUnit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class RadarViewModel extends AnalyticsLogger2 {
    /**
     * The Kotlin simple name of this class, passed through String.valueOf so that a missing name
     * becomes the text "null" rather than a null reference.
     */
    public static final String TAG = String.valueOf(Reflection.getOrCreateKotlinClass(RadarViewModel.class).getSimpleName());
    public final Application application;
    public final CoroutineDispatcherProvider dispatcher;
    public final GetPastFutureFrameUseCase getPastFutureFrameUseCase;
    public final GetRadarLayersUseCase getRadarLayersUseCase;
    public boolean isSyncing;
    public final LinkedHashMap layerCache;
    public int layerIndex;
    public String mapStyleUrl;
    public String selectedLayer;
    public final TimezoneInfoUseCase timezoneInfoUseCase;
    public TempUnit tempUnit;
    public String unitSeparator;
    public final MutableLiveData layersSource;
    public final MutableLiveData layers;
    public final MutableLiveData framesSource;
    public final MutableLiveData frames;
    public final MutableLiveData layerInfoSource;
    public final LiveData layerInfo;
    public final MutableLiveData mapStyleSource;
    public final MutableLiveData mapStyle;
    public final MutableLiveData loadingSource;
    public final MutableLiveData loading;
    public final MutableLiveData errorSource;
    public final MutableLiveData error;
    public final MutableLiveData selectionSource;
    public final MutableLiveData selection;
    public final MutableLiveData timezoneSource;
    public final MutableLiveData<String> timezone;
    public final ArrayList pendingRequests;
    // The place's zone the frames are labelled in, the frames' tile layers and whether they are
    // being set up, the ruler's hours and the blending colour the layers sheet picked.
    public String timeZoneId;
    public final ArrayList tileItems = new ArrayList();
    public boolean tilesPending;
    public final MutableLiveData rulerDataLiveData = new MutableLiveData();
    public String blendingColor = MapStyles.BLEND_COLOR_ONE;
    /** The place whose radar the radar tab shows (RadarFragment). */
    public final MutableLiveData<com.welrovan.android.radarhome.domain.models.LastLocation> selectedLocation = new MutableLiveData<>();

    public RadarViewModel(Application application, GetPastFutureFrameUseCase getPastFutureFrameUseCase, GetRadarLayersUseCase getRadarLayersUseCase, TimezoneInfoUseCase timezoneInfoUseCase, CoroutineDispatcherProvider coroutineDispatcherProvider) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(getPastFutureFrameUseCase, "getPastFutureFrameUseCase");
        Intrinsics.checkNotNullParameter(getRadarLayersUseCase, "getRadarLayersUseCase");
        Intrinsics.checkNotNullParameter(timezoneInfoUseCase, "timezoneInfoUseCase");
        Intrinsics.checkNotNullParameter(coroutineDispatcherProvider, "dispatcher");
        this.application = application;
        this.getPastFutureFrameUseCase = getPastFutureFrameUseCase;
        this.getRadarLayersUseCase = getRadarLayersUseCase;
        this.timezoneInfoUseCase = timezoneInfoUseCase;
        this.dispatcher = coroutineDispatcherProvider;
        // An empty remote value falls back to the built-in style URL; mapStyleSource repeats this
        // read and fallback for its own starting value.
        String configuredStyle = RemoteConfig.getMapStyle("map_style_light");
        this.mapStyleUrl = configuredStyle.length() == 0 ? "mapbox://styles/example-maps/MAP_STYLE_ID" : configuredStyle;
        this.selectedLayer = "PR0";
        this.tempUnit = TempUnit.UNIT_IMPERIAL;
        this.unitSeparator = " ";
        this.layersSource = new MutableLiveData();
        this.layers = this.layersSource;
        // The frames are the ruler items HourlyItemsBuilder posts (RadarFragment.handleFrames).
        this.framesSource = this.rulerDataLiveData;
        this.frames = this.framesSource;
        this.layerInfoSource = new MutableLiveData();
        // distinctUntilChanged skips a value equal to the previous one, so setting the same layer
        // info twice notifies observers once.
        this.layerInfo = Transformations.distinctUntilChanged(this.layerInfoSource);
        String initialStyle = RemoteConfig.getMapStyle("map_style_light");
        this.mapStyleSource = new MutableLiveData(initialStyle.length() != 0 ? initialStyle : "mapbox://styles/example-maps/MAP_STYLE_ID");
        this.mapStyle = this.mapStyleSource;
        this.loadingSource = new MutableLiveData();
        this.loading = this.loadingSource;
        this.errorSource = new MutableLiveData();
        this.error = this.errorSource;
        this.selectionSource = new MutableLiveData();
        this.selection = this.selectionSource;
        this.layerCache = new LinkedHashMap();
        this.timezoneSource = new MutableLiveData();
        this.timezone = this.timezoneSource;
        this.pendingRequests = new ArrayList();
        // Runs OpacityMapRestorer on the IO dispatcher as soon as the model exists; because it
        // runs within viewModelScope, it is cancelled when the model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), coroutineDispatcherProvider.ioDispatcher, null, new OpacityMapRestorer(this), 2);
    }

    /**
     * Finds the WeatherLayer entry whose layer equals the current layerField; if none matches, no
     * request is made. Otherwise it asks for that entry's past and future hours at its step size,
     * labelled in timeZoneId, and hands the result to a FrameCallback wrapping the given observer.
     */
    public static final void fetchPastFutureFrames(RadarViewModel radarViewModel, TimezoneObserver timezoneObserver) {
        WeatherLayer weatherLayer;
        RadarLayerUiModel currentLayer = radarViewModel.resolveLayerInfo();
        Iterator it = WeatherLayer.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                weatherLayer = null;
                break;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((WeatherLayer) next).getLayer(), currentLayer.layerField)) {
                weatherLayer = (WeatherLayer) next;
                break;
            }
        }
        if (weatherLayer != null) {
            Analytics.launchUseCase(radarViewModel, radarViewModel.getPastFutureFrameUseCase, new RadarFrameRequest(weatherLayer.getPastHours(), weatherLayer.getFutureHours(), weatherLayer.getStepSize(), radarViewModel.timeZoneId), new FrameCallback(4, timezoneObserver), null, 12);
        }
    }

    /**
     * Requests tiles for the given items, sending their count, the list itself and the current
     * layer's code and colour palette; success goes to a TimezoneObserver for this model and
     * failure to an ErrorCallback. resolveLayerInfo runs twice here, building the model twice.
     */
    public static final void fetchRadarLayers(RadarViewModel radarViewModel, List list) {
        Analytics.launchUseCase(radarViewModel, radarViewModel.getRadarLayersUseCase, new RadarLayerRequest(list.size(), list, radarViewModel.resolveLayerInfo().layerField, radarViewModel.resolveLayerInfo().colorPalette, "1"), new TimezoneObserver(radarViewModel, 2), new ErrorCallback(23), 8);
    }

    /**
     * Maps selectedLayer to its display model by comparing hash codes first and then the exact
     * string, so text with a colliding hash still falls through. TA2 is temperature, PR0
     * precipitation, APM pressure and CL cloud cover; any other value, including WND or an unknown
     * code such as XYZ, yields the wind-speed model.
     */
    public final RadarLayerUiModel resolveLayerInfo() {
        String layer = this.selectedLayer;
        TempUnit tempUnit = this.tempUnit;
        Application context = this.application;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(layer, "layer");
        Intrinsics.checkNotNullParameter(tempUnit, "tempUnit");
        int hashCode = layer.hashCode();
        if (hashCode != 2153) {
            if (hashCode != 65022) {
                if (hashCode != 79470) {
                    if (hashCode == 82789 && layer.equals("TA2")) {
                        // Temperature follows tempUnit in both its unit and its symbol, which is
                        // the degree sign followed by the unit's own symbol.
                        return new RadarLayerUiModel(R.drawable.ic_radar_temperature, R.string.radar_temperature, "TA2", new LayerUnits(LayerUtils.getLayerName(context, "TA2"), LayerUtils.getLayerUnit("TA2", tempUnit), ValueUtils.concatTwo("°", tempUnit.getSymbol())), LayerUtils.getMapLegend("TA2"), R.drawable.ic_radar_temperature);
                    }
                } else if (layer.equals("PR0")) {
                    // Precipitation, pressure and cloud cover pass UNIT_IMPERIAL regardless of
                    // tempUnit and use fixed unit labels.
                    return new RadarLayerUiModel(R.drawable.ic_radar_precipitaion, R.string.radar_precipitation, "PR0", new LayerUnits(LayerUtils.getLayerName(context, "PR0"), LayerUtils.getLayerUnit("PR0", TempUnit.UNIT_IMPERIAL), "mm/h"), LayerUtils.getMapLegend("PR0"), R.drawable.ic_radar_precipitaion);
                }
            } else if (layer.equals("APM")) {
                return new RadarLayerUiModel(R.drawable.ic_radar_sea_level_pressure, R.string.radar_pressure, "APM", new LayerUnits(LayerUtils.getLayerName(context, "APM"), LayerUtils.getLayerUnit("APM", TempUnit.UNIT_IMPERIAL), "hPa"), LayerUtils.getMapLegend("APM"), R.drawable.ic_radar_sea_level_pressure);
            }
        } else if (layer.equals("CL")) {
            return new RadarLayerUiModel(R.drawable.ic_radar_cloud_cover, R.string.radar_cloud_cover, "CL", new LayerUnits(LayerUtils.getLayerName(context, "CL"), LayerUtils.getLayerUnit("CL", TempUnit.UNIT_IMPERIAL), "%"), LayerUtils.getMapLegend("CL"), R.drawable.ic_radar_cloud_cover);
        }
        // Wind speed reads tempUnit: UNIT_IMPERIAL gives mph, and any other unit gives mps.
        return new RadarLayerUiModel(R.drawable.ic_radar_wind_speed, R.string.radar_wind_speed, "WND", new LayerUnits(LayerUtils.getLayerName(context, "WND"), LayerUtils.getLayerUnit("WND", tempUnit), tempUnit == TempUnit.UNIT_IMPERIAL ? "mph" : "mps"), LayerUtils.getMapLegend("WND"), R.drawable.ic_radar_wind_speed);
    }

    /**
     * Updates mapStyleUrl at once, then launches SaveMapStyleAction with the same URL on the IO
     * dispatcher.
     */
    public final void selectMapStyle(String mapStyleUrl) {
        this.mapStyleUrl = mapStyleUrl;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), this.dispatcher.ioDispatcher, null, new SaveMapStyleAction(this, mapStyleUrl, null), 2);
    }

    public final void selectLayer(String layer) {
        Intrinsics.checkNotNullParameter(layer, "layer");
        // The field is set before LoadDataContinuation is launched, so resolveLayerInfo returns
        // the new layer from this point on.
        this.selectedLayer = layer;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), this.dispatcher.ioDispatcher, null, new LoadDataContinuation(this, null), 2);
    }

    /**
     * Clamps f into the style's min..max range, and a null style leaves f unchanged. With min 0
     * and max 100, 130 becomes 100 and -5 becomes 0. The max check runs last, so if min exceeds
     * max, say 10 and 5, an input of 7 is raised to 10 and then lowered to 5.
     */
    public static final float clampToRange(RadarViewModel radarViewModel, float f, WeatherLayerStyle weatherLayerStyle) {
        if (weatherLayerStyle != null) {
            float min = weatherLayerStyle.getMin();
            if (f < min) {
                f = min;
            }
        }
        if (weatherLayerStyle != null) {
            float max = weatherLayerStyle.getMax();
            if (f > max) {
                f = max;
            }
        }
        return f;
    }

    /** The layers sheet's map-style buttons: each slot shows its map style. */
    public final void updateLayerGroup(MapStyles.LayerSlot slot) {
        selectMapStyle(MapStyles.styleOf(slot));
    }

    /** The layers sheet's slider: the blending colour of the radar tiles; the slider follows the selection. */
    public final void updateBlendingColor(String color) {
        this.blendingColor = color;
        // BLEND_COLOR_ONE selects slider position 0 and any other colour selects position 1;
        // postValue lets this run off the main thread, and observers are notified later on it.
        this.selectionSource.postValue(Intrinsics.areEqual(color, MapStyles.BLEND_COLOR_ONE) ? 0 : 1);
    }
}
