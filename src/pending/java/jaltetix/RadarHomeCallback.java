/*
 * Nineteen callbacks for a RadarFragment folded into one Function1 class and picked by caseId.
 * Each casts its argument to the type its case expects, updates the fragment's
 * RadarSettingsBinding views or its view models, and returns Unit. Cases 0 and 1 take a View and
 * open the location popup. The rest react to observed values such as flags, error strings, ad
 * data, opt-in events, locations, layer and chart models, tabs and temperature units, and most of
 * them ignore a null value.
 */
package jaltetix;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import com.android.launcher3.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welrovan.android.radarhome.domain.models.LastLocation;
import com.welrovan.android.radarhome.presentation.models.Reason;
import com.welrovan.android.radarhome.presentation.models.TempUnit;
import com.mapbox.common.Cancelable;
import com.mapbox.geojson.Point;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.MapboxMap;

import java.lang.ref.Reference;
import java.util.List;

public final class RadarHomeCallback implements Function1 {
    /**
     * This must match the argument's type for its case, or the cast fails with ClassCastException;
     * ids outside 0 to 17 all go to the temperature-unit branch.
     */
    public final int caseId;
    public final RadarFragment fragment;

    public RadarHomeCallback(RadarFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch ends by returning this Unit unless it throws.
        Unit unit = Unit.INSTANCE;
        // This stays false unless case 6 gets a non-null Boolean, so a null there counts as false.
        boolean z = false;
        // Only case 10 fills this, from the legend's numbers.
        List list = null;
        RadarFragment radarFragment = this.fragment;
        switch (this.caseId) {
            case 0: {
                View it = (View) obj;
                int i0 = RadarFragment.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(it, "it");
                AppCompatImageView arrowIcon = ((RadarSettingsBinding) radarFragment.getBinding()).header.arrowIcon;
                Intrinsics.checkNotNullExpressionValue(arrowIcon, "arrowIcon");
                // Flips the header arrow's rotation; case 2 calls resetRotation on the same view
                // when its value arrives.
                SharedUtils.toggleRotation(arrowIcon);
                Analytics.logEvent(radarFragment.getSettingsViewModel(), "minusone_radar_quick_location_search_click", null, null, null, null, null, 62);
                // Location data is refreshed before the popup opens, on every call of this case.
                radarFragment.getLocationViewModel().refresh();
                // The container has height 0 before its first layout. Measuring it with
                // MeasureSpec.UNSPECIFIED (0) specs gives it a measured size, and its bottom for
                // the popup is then its top plus that measured height.
                int popupBottom = ((RadarSettingsBinding) radarFragment.getBinding()).container.getBottom();
                if (((RadarSettingsBinding) radarFragment.getBinding()).container.getHeight() <= 0) {
                    ((RadarSettingsBinding) radarFragment.getBinding()).container.measure(0, 0);
                    // Example: a container with top 120 and measured height 300 gives a popup
                    // bottom of 420.
                    popupBottom = ((RadarSettingsBinding) radarFragment.getBinding()).container.getTop() + ((RadarSettingsBinding) radarFragment.getBinding()).container.getMeasuredHeight();
                }
                // The y value is in the container's parent coordinates, as getTop and getBottom
                // are.
                LocationPopupHelper.showLocationPopup(radarFragment.getSettingsViewModel(), popupBottom);
                break;
            }
            // Same steps as case 0, line for line; an edit to one needs the same edit to the
            // other.
            case 1: {
                View it2 = (View) obj;
                int i1 = RadarFragment.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(it2, "it");
                AppCompatImageView arrowIcon2 = ((RadarSettingsBinding) radarFragment.getBinding()).header.arrowIcon;
                Intrinsics.checkNotNullExpressionValue(arrowIcon2, "arrowIcon");
                SharedUtils.toggleRotation(arrowIcon2);
                Analytics.logEvent(radarFragment.getSettingsViewModel(), "minusone_radar_quick_location_search_click", null, null, null, null, null, 62);
                radarFragment.getLocationViewModel().refresh();
                int popupBottom = ((RadarSettingsBinding) radarFragment.getBinding()).container.getBottom();
                if (((RadarSettingsBinding) radarFragment.getBinding()).container.getHeight() <= 0) {
                    ((RadarSettingsBinding) radarFragment.getBinding()).container.measure(0, 0);
                    popupBottom = ((RadarSettingsBinding) radarFragment.getBinding()).container.getTop() + ((RadarSettingsBinding) radarFragment.getBinding()).container.getMeasuredHeight();
                }
                LocationPopupHelper.showLocationPopup(radarFragment.getSettingsViewModel(), popupBottom);
                break;
            }
            case 2: {
                // The value is not read: any emission, null included, puts the arrow back.
                Boolean it3 = (Boolean) obj;
                int i3 = RadarFragment.DEFAULT_OFFSET;
                AppCompatImageView arrowIcon3 = ((RadarSettingsBinding) radarFragment.getBinding()).header.arrowIcon;
                Intrinsics.checkNotNullExpressionValue(arrowIcon3, "arrowIcon");
                SharedUtils.resetRotation(arrowIcon3);
                break;
            }
            case 3: {
                String it4 = (String) obj;
                int i4 = RadarFragment.DEFAULT_OFFSET;
                // Example: "timeout" gives showFailure(API_ERROR, false), while null or "" gives
                // showFailure(API_ERROR, true).
                if (it4 != null && it4.length() != 0) {
                    radarFragment.getSettingsViewModel().showFailure(Reason.API_ERROR, false);
                } else {
                    radarFragment.getSettingsViewModel().showFailure(Reason.API_ERROR, true);
                }
                break;
            }
            case 4: {
                // The pair's second holds the ad data; a null pair collapses the top ad slot
                // instead, by zeroing the wrapper's padding and hiding topRadarAds.
                Pair3 pair3 = (Pair3) obj;
                int i5 = RadarFragment.DEFAULT_OFFSET;
                if (pair3 != null) {
                    FragmentActivity activity = radarFragment.getActivity();
                    // getActivity is null once the fragment is detached; then the background is
                    // skipped but the ad work below still runs.
                    if (activity != null) {
                        RadarSettingsBinding backgroundBinding = (RadarSettingsBinding) radarFragment.getBinding();
                        int color = ContextCompat.getColor(activity, R.color.card_background);
                        backgroundBinding.adViewContainer.setBackgroundColor(color);
                    }
                    RadarSettingsBinding radarSettingsBinding = (RadarSettingsBinding) radarFragment.getBinding();
                    AdBaseDataModel adBaseDataModel = (AdBaseDataModel) pair3.second;
                    // With no ad model, only the background color changes and topRadarAds is left
                    // as it is.
                    if (adBaseDataModel != null) {
                        LifecycleOwner viewLifecycleOwner = radarFragment.getViewLifecycleOwner();
                        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                        // This runs in the view lifecycle scope, so the layout task is cancelled
                        // when the fragment's view is destroyed.
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null,
                                new UpdateAdSlotLayoutTask(radarFragment, radarSettingsBinding.topRadarAds, pair3, adBaseDataModel, null), 3);
                    }
                } else {
                    ((RadarSettingsBinding) radarFragment.getBinding()).topAdWrapper.setPadding(0, 0, 0, 0);
                    FrameLayout topRadarAds = ((RadarSettingsBinding) radarFragment.getBinding()).topRadarAds;
                    Intrinsics.checkNotNullExpressionValue(topRadarAds, "topRadarAds");
                    WindowUtils.hideView(topRadarAds);
                }
                break;
            }
            case 5: {
                Boolean it5 = (Boolean) obj;
                int i6 = RadarFragment.DEFAULT_OFFSET;
                // areEqual with TRUE means both false and null skip the reload.
                if (Intrinsics.areEqual(it5, Boolean.TRUE)) {
                    radarFragment.loadWeatherData();
                }
                break;
            }
            case 6: {
                Boolean bool = (Boolean) obj;
                int i7 = RadarFragment.DEFAULT_OFFSET;
                // Snapshot of the current location, which may be null and is passed on as is.
                LastLocation lastLocation = (LastLocation) radarFragment.getLocationViewModel().locationState.getValue();
                if (bool != null) {
                    z = bool.booleanValue();
                }
                radarFragment.updateLocationIcon(lastLocation, z);
                break;
            }
            case 7: {
                OptInEvent optInEvent = (OptInEvent) obj;
                int i8 = RadarFragment.DEFAULT_OFFSET;
                // Null events are ignored. Dismiss, ShowPrompt and None show adViewContainer,
                // LocationFound hides it, and Ignored leaves it as it is.
                if (optInEvent != null) {
                    if (Intrinsics.areEqual(optInEvent, OptInEventDismissPrompts.INSTANCE)) {
                        ConstraintLayout adViewContainer = ((RadarSettingsBinding) radarFragment.getBinding()).adViewContainer;
                        Intrinsics.checkNotNullExpressionValue(adViewContainer, "adViewContainer");
                        WindowUtils.showView(adViewContainer);
                    } else if (Intrinsics.areEqual(optInEvent, OptInEventIgnored.INSTANCE)) {
                        break;
                    } else if (optInEvent instanceof OptInEventLocationFound) {
                        ConstraintLayout adViewContainer2 = ((RadarSettingsBinding) radarFragment.getBinding()).adViewContainer;
                        Intrinsics.checkNotNullExpressionValue(adViewContainer2, "adViewContainer");
                        WindowUtils.hideView(adViewContainer2);
                    } else if (Intrinsics.areEqual(optInEvent, OptInEventShowPrompt.INSTANCE)) {
                        ConstraintLayout adViewContainer3 = ((RadarSettingsBinding) radarFragment.getBinding()).adViewContainer;
                        Intrinsics.checkNotNullExpressionValue(adViewContainer3, "adViewContainer");
                        WindowUtils.showView(adViewContainer3);
                    } else if (Intrinsics.areEqual(optInEvent, OptInEventNone.INSTANCE)) {
                        ConstraintLayout adViewContainer4 = ((RadarSettingsBinding) radarFragment.getBinding()).adViewContainer;
                        Intrinsics.checkNotNullExpressionValue(adViewContainer4, "adViewContainer");
                        WindowUtils.showView(adViewContainer4);
                    } else {
                        // Any other OptInEvent type lands here and throws, so a new event type
                        // needs its own branch above.
                        throw new InvalidTypeException(0);
                    }
                }
                break;
            }
            case 8: {
                LastLocation lastLocation2 = (LastLocation) obj;
                int i9 = RadarFragment.DEFAULT_OFFSET;
                // The match is exact and case-sensitive, so only a source of "GPS" makes the
                // container VISIBLE (0); nothing here hides it.
                if (lastLocation2 != null && Intrinsics.areEqual(lastLocation2.getLocationSource(), "GPS")) {
                    ((RadarSettingsBinding) radarFragment.getBinding()).adViewContainer.setVisibility(0);
                }
                break;
            }
            case 9: {
                Boolean bool2 = (Boolean) obj;
                int i10 = RadarFragment.DEFAULT_OFFSET;
                if (bool2 != null) {
                    boolean booleanValue = bool2.booleanValue();
                    View alertDot = ((RadarSettingsBinding) radarFragment.getBinding()).header.alertDot;
                    Intrinsics.checkNotNullExpressionValue(alertDot, "alertDot");
                    // true shows the dot (VISIBLE, 0) and false removes it from layout (GONE, 8);
                    // null leaves it unchanged.
                    alertDot.setVisibility(booleanValue ? 0 : 8);
                }
                break;
            }
            case 10: {
                RadarLayerUiModel radarLayerUiModel = (RadarLayerUiModel) obj;
                int i11 = RadarFragment.DEFAULT_OFFSET;
                // A null model leaves the legend and the radio buttons as they are.
                if (radarLayerUiModel != null) {
                    LayerUnits layerUnits = radarLayerUiModel.mapLegend;
                    GradientDrawable gradientDrawable = layerUnits != null ? layerUnits.drawable : null;
                    if (layerUnits != null) {
                        list = layerUnits.numbers;
                    }
                    // The legend needs both a gradient and at least one number; otherwise it is
                    // set GONE (8), while the radio buttons below are still updated.
                    if (gradientDrawable != null && list != null && !list.isEmpty()) {
                        ((RadarSettingsBinding) radarFragment.getBinding()).legendContainer.setVisibility(0);
                        // layerText is a string resource id resolved through the fragment.
                        String string = radarFragment.getString(radarLayerUiModel.layerText);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        RadarSettingsBinding legendBinding = (RadarSettingsBinding) radarFragment.getBinding();
                        String unitText = layerUnits.unit;
                        // Append the unit to the layer name when the legend has one
                        String title = unitText != null && unitText.length() != 0
                                ? StringsKt.concatWith(string, ", ").append(layerUnits.unit).toString()
                                : string;
                        legendBinding.legendTitle.setText(title);
                        ((RadarSettingsBinding) radarFragment.getBinding()).legendColor.setBackground(gradientDrawable);
                        ((RadarSettingsBinding) radarFragment.getBinding()).legendNumbers.setNumbers(list);
                    } else {
                        ((RadarSettingsBinding) radarFragment.getBinding()).legendContainer.setVisibility(8);
                    }
                    // A Java string switch calls hashCode on layerField, so a null field throws
                    // NullPointerException; codes other than these five leave every radio as it
                    // is.
                    switch (radarLayerUiModel.layerField) {
                        case "APM":
                            ((RadarSettingsBinding) radarFragment.getBinding()).apmRadio.setChecked(true);
                            break;
                        case "CL":
                            ((RadarSettingsBinding) radarFragment.getBinding()).clRadio.setChecked(true);
                            break;
                        case "PR0":
                            ((RadarSettingsBinding) radarFragment.getBinding()).pr0Radio.setChecked(true);
                            break;
                        case "TA2":
                            ((RadarSettingsBinding) radarFragment.getBinding()).ta2Radio.setChecked(true);
                            break;
                        case "WND":
                            ((RadarSettingsBinding) radarFragment.getBinding()).wndRadio.setChecked(true);
                            break;
                        default:
                            break;
                    }
                }
                break;
            }
            case 11: {
                List list2 = (List) obj;
                int i12 = RadarFragment.DEFAULT_OFFSET;
                if (list2 != null) {
                    ((RadarSettingsBinding) radarFragment.getBinding()).weatherChart.setData(list2);
                }
                break;
            }
            case 12: {
                AqiLevel2 aqiLevel2 = (AqiLevel2) obj;
                int i13 = RadarFragment.DEFAULT_OFFSET;
                // A null value passes null for all three parts to the style callback below.
                Integer num = aqiLevel2 != null ? (Integer) aqiLevel2.first : null;
                List list3 = aqiLevel2 != null ? (List) aqiLevel2.second : null;
                List list4 = aqiLevel2 != null ? (List) aqiLevel2.third : null;
                RadarSettingsBinding chartBinding = (RadarSettingsBinding) radarFragment.getBinding();
                RadarViewModel radarViewModel = radarFragment.radarViewModel;
                // Throws UninitializedPropertyAccessException if the fragment's radarViewModel has
                // not been assigned yet.
                if (radarViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radarViewModel");
                    throw null;
                }
                boolean isSyncing = radarViewModel.isSyncing;
                // The sync flag is copied to the chart before any style load starts.
                chartBinding.weatherChart.syncing = isSyncing;
                String str = (String) radarViewModel.mapStyle.getValue();
                // A null map style keeps the previously stored layer id, so the last known style
                // is loaded again.
                if (str != null) {
                    radarFragment.weatherLayerId = str;
                }
                String str2 = radarFragment.weatherLayerId;
                if (str2 != null) {
                    // Nothing loads until both a style id and the map exist; LoadWeatherCallback
                    // receives the level and both lists when the style finishes loading.
                    MapboxMap mapboxMap = radarFragment.mapboxMap;
                    if (mapboxMap != null) {
                        mapboxMap.loadStyle(str2, new LoadWeatherCallback(radarFragment, num, list3, list4));
                    }
                }
                break;
            }
            case 13: {
                LastLocation lastLocation3 = (LastLocation) obj;
                MapPluginHost mapHost = radarFragment.mapboxMap;
                if (mapHost != null) {
                    Double zoom = 5.0;
                    // Both coordinates are needed; a null location or a missing latitude or
                    // longitude leaves the camera where it is.
                    Double d = lastLocation3 != null ? lastLocation3.getLatitude() : null;
                    Double d2 = lastLocation3 != null ? lastLocation3.getLongitude() : null;
                    LocationCameraListener cameraListener = new LocationCameraListener(radarFragment, lastLocation3);
                    if (d != null && d2 != null) {
                        // Animate the camera to the new location over two seconds
                        Point fromLngLat = Point.fromLngLat(d2.doubleValue(), d.doubleValue());
                        // fromLngLat above takes longitude first, as GeoJSON does; the pitch of
                        // 5.0 * 2 is 10 degrees, at zoom level 5.
                        CameraOptions build = new CameraOptions.Builder().center(fromLngLat).pitch(5.0 * 2).zoom(zoom).build();
                        Long duration = 2000L;
                        MapAnimationSpec animationSpec = new MapAnimationSpec(null, duration, null);
                        Intrinsics.checkNotNull(build);
                        Object animation = mapHost.cameraAnimationsPlugin(new CameraEaseAction(build, animationSpec, 1, cameraListener));
                        if (animation instanceof Cancelable) {
                            Cancelable cancelable = (Cancelable) animation;
                        }
                    }
                }
                break;
            }
            case 14: {
                // The slider value is not read; each emission just calls updateWeatherOpacity.
                SliderUiModel sliderUiModel = (SliderUiModel) obj;
                int i14 = RadarFragment.DEFAULT_OFFSET;
                radarFragment.updateWeatherOpacity();
                break;
            }
            case 15: {
                String title = (String) obj;
                int i15 = RadarFragment.DEFAULT_OFFSET;
                RadarSettingsBinding titleBinding = (RadarSettingsBinding) radarFragment.getBinding();
                // A null title clears the text; otherwise the formatted title is shown.
                String text = title != null ? TextFormatter.format(2, title, true) : null;
                titleBinding.titleText.setText(text);
                break;
            }
            case 16: {
                Boolean bool3 = (Boolean) obj;
                int i16 = RadarFragment.DEFAULT_OFFSET;
                // Only an explicit FALSE acts: it dismisses the layers sheet if one is still
                // referenced and resets the chart, while TRUE and null do nothing.
                if (Intrinsics.areEqual(bool3, Boolean.FALSE)) {
                    Reference reference = radarFragment.bottomSheetRef;
                    if (reference != null) {
                        // The reference can be unset, cleared or, for a weak or soft reference,
                        // collected; the chart reset below runs either way.
                        BottomSheetDialogFragment bottomSheetDialogFragment = (RadarLayersFragment) reference.get();
                        if (bottomSheetDialogFragment != null) {
                            bottomSheetDialogFragment.dismiss();
                        }
                    }
                    ((RadarSettingsBinding) radarFragment.getBinding()).weatherChart.reset();
                }
                break;
            }
            case 17: {
                WeatherTab weatherTab = (WeatherTab) obj;
                int i17 = RadarFragment.DEFAULT_OFFSET;
                // Only the RADAR tab triggers the top-spot ad preload and the ad background color;
                // other tabs do nothing here.
                if (weatherTab == WeatherTab.RADAR) {
                    RadarViewModel radarViewModel2 = radarFragment.radarViewModel;
                    if (radarViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("radarViewModel");
                        throw null;
                    }
                    // Launched in the view model's scope, so the preload outlives the fragment's
                    // view and stops only when the view model is cleared.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(radarViewModel2), null, null, new TopSpotAdPreloadAction(radarViewModel2, null), 3);
                    FragmentActivity activity2 = radarFragment.getActivity();
                    if (activity2 != null) {
                        RadarSettingsBinding adsBinding = (RadarSettingsBinding) radarFragment.getBinding();
                        int color2 = ContextCompat.getColor(activity2, R.color.card_background);
                        adsBinding.topRadarAds.setBackgroundColor(color2);
                    }
                }
                break;
            }
            default: {
                // Handles id 18 and every other id outside 0 to 17; a null unit changes nothing.
                TempUnit tempUnit = (TempUnit) obj;
                if (tempUnit != null) {
                    RadarViewModel radarViewModel3 = radarFragment.radarViewModel;
                    if (radarViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("radarViewModel");
                        throw null;
                    }
                    // The unit is stored first so resolveLayerInfo sees it; postValue then
                    // delivers the new layer info to observers later, on the main thread.
                    radarViewModel3.tempUnit = tempUnit;
                    radarViewModel3.layerInfoMutable.postValue(radarViewModel3.resolveLayerInfo());
                } else {
                    int i18 = RadarFragment.DEFAULT_OFFSET;
                }
                break;
            }
        }
        return unit;
    }
}
