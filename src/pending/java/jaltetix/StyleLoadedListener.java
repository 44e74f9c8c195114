/*
 * Style-loaded callback that, once the style is valid, prepares the RadarFragment map. It
 * positions the logo and attribution plugins with one computed bottom padding and adds the given
 * sources and then layers. It then requests the style again through StyleReadyCallback and stores
 * the bottom sheet's bottom edge in the search view model. Last, if the home view model has a
 * pending request, it clears that request. A null zoom skips both the sources and the layers; a
 * null sources or layers list skips only that list.
 */
package jaltetix;

import com.mapbox.maps.LayerPosition;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.Style;

import java.util.Iterator;
import java.util.List;

public final class StyleLoadedListener implements Style.OnStyleLoaded {
    public final RadarFragment owner;
    public final Integer zoom;
    public final List sources;
    public final List layers;

    public StyleLoadedListener(RadarFragment owner, Integer zoom, List sources, List layers) {
        this.owner = owner;
        this.zoom = zoom;
        this.sources = sources;
        this.layers = layers;
    }


    @Override
    public final void onStyleLoaded(Style style) {
        int i = RadarFragment.DEFAULT_OFFSET;
        Intrinsics.checkNotNullParameter(style, "style");
        // When isValid is false nothing below runs, including the pending-request handling.
        if (style.isValid()) {
            RadarFragment radarFragment = this.owner;
            radarFragment.bottomSheetRef = null;

            // iconSizeDp 24 and a toolbar height of 168 give 192, and this one value goes to both
            // position listeners.
            int mapBottomPadding = radarFragment.iconSizeDp + ((RadarSettingsBinding) radarFragment.getBinding()).toolbar.getHeight();

            MapPluginManager mapView = radarFragment.mapView;
            // Plugins are configured only when mapView is set; a missing logo plugin then fails
            // the not-null check.
            if (mapView != null) {
                MapPlugin plugin = mapView.getPlugin("MAPBOX_LOGO_PLUGIN_ID");
                Intrinsics.checkNotNull(plugin);
                ((PluginView) ((LogoPlugin) plugin)).setPositionListener(new SettingsUpdater(radarFragment, mapBottomPadding, 0));
            }

            MapPluginManager mapView2 = radarFragment.mapView;
            if (mapView2 != null) {
                // Same padding as the logo listener, but SettingsUpdater gets 1 instead of 0 as
                // its last argument.
                MapPlugin plugin = mapView2.getPlugin("MAPBOX_ATTRIBUTION_PLUGIN_ID");
                Intrinsics.checkNotNull(plugin);
                ((PluginView) ((AttributionPlugin)plugin)).setPositionListener(new SettingsUpdater(radarFragment, mapBottomPadding, 1));
            }

            // This is just this.zoom; when it is null the source and layer steps are both skipped.
            Number number = (this.zoom != null) ? this.zoom : null;
            if (number != null) {
                List list = this.sources;
                if (list != null) {
                    Pair splitByZoom = tQ.splitByZoom(number.intValue(), list);
                    // The Pair's second list is added to the style before its first list.
                    Iterator iterator = ((Iterable) splitByZoom.second).iterator();
                    while (iterator.hasNext()) {
                        StyleSourceSpec styleSourceSpec = (StyleSourceSpec) iterator.next();
                        Intrinsics.checkNotNullParameter(styleSourceSpec, "source");
                        styleSourceSpec.addTo(style);
                    }
                    Iterator iterator2 = ((Iterable) splitByZoom.first).iterator();
                    while (iterator2.hasNext()) {
                        StyleSourceSpec styleSourceSpec2 = (StyleSourceSpec) iterator2.next();
                        Intrinsics.checkNotNullParameter(styleSourceSpec2, "source");
                        styleSourceSpec2.addTo(style);
                    }
                }
            }

            if (number != null) {
                List list2 = this.layers;
                if (list2 != null) {
                    Pair splitByZoom2 = tQ.splitByZoom(number.intValue(), list2);
                    // Layers in the Pair's second list go in before those in its first, each
                    // through the same anchor rule.
                    for (Object element : (Iterable) splitByZoom2.second) {
                        MapLayer radarMapLayerSpec = (MapLayer) element;
                        RadarViewModel radarViewModel = radarFragment.radarViewModel;
                        // An unset radarViewModel throws from inside the loop, after any earlier
                        // layers in this list were already added.
                        if (radarViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("radarViewModel");
                            throw null;
                        }
                        // The style id is read again from mapStyle for every layer, so the anchor
                        // follows its value at that moment.
                        String str = (String) radarViewModel.mapStyle.getValue();
                        // Radar layers are placed below this layer of the current map style
                        String str2 = "settlement-subdivision-label";
                        // A null or unlisted style id keeps settlement-subdivision-label; the
                        // three listed style URLs switch the anchor to country-boundaries.
                        if (str != null) {
                            switch (str) {
                                case "mapbox://styles/sampleuser/clhpspe3801ti01pr5b4vcpk8":
                                case "mapbox://styles/sampleuser/clhpsmtuu01uy01qydb3p54v3":
                                case "mapbox://styles/sampleuser/clhpsk97t01ts01qy9jr20l7m":
                                    str2 = "country-boundaries";
                                    break;
                                default:
                                    break;
                            }
                        }
                        Intrinsics.checkNotNullParameter(radarMapLayerSpec, "layer");
                        radarMapLayerSpec.addTo(style, new LayerPosition(null, str2, null));
                    }
                    // The first list is handled only after the whole second list, with the same
                    // anchor rule repeated per layer.
                    Iterator iterator3 = ((Iterable) splitByZoom2.first).iterator();
                    while (iterator3.hasNext()) {
                        MapLayer radarMapLayerSpec2 = (MapLayer) iterator3.next();
                        RadarViewModel radarViewModel2 = radarFragment.radarViewModel;
                        if (radarViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("radarViewModel");
                            throw null;
                        }
                        String str3 = (String) radarViewModel2.mapStyle.getValue();
                        String str4 = "settlement-subdivision-label";
                        if (str3 != null) {
                            switch (str3) {
                                case "mapbox://styles/sampleuser/clhpspe3801ti01pr5b4vcpk8":
                                case "mapbox://styles/sampleuser/clhpsmtuu01uy01qydb3p54v3":
                                case "mapbox://styles/sampleuser/clhpsk97t01ts01qy9jr20l7m":
                                    str4 = "country-boundaries";
                                    break;
                                default:
                                    break;
                            }
                        }
                        Intrinsics.checkNotNullParameter(radarMapLayerSpec2, "layer");
                        radarMapLayerSpec2.addTo(style, new LayerPosition(null, str4, null));
                    }
                }
            }

            MapboxMap mapboxMap = radarFragment.mapboxMap;
            // The extra style callback, StyleReadyCallback with 0, is queued only when mapboxMap
            // is set.
            if (mapboxMap != null) {
                mapboxMap.getStyle(new StyleReadyCallback(radarFragment, 0));
            }

            FixLocationViewModel fixLocationViewModel = (FixLocationViewModel) radarFragment.searchViewModelLazy.getValue();
            // messageRes receives the bottom sheet's bottom edge from getBottom, measured at the
            // moment this callback runs.
            fixLocationViewModel.messageRes = ((RadarSettingsBinding) radarFragment.getBinding()).bottomSheet.getBottom();

            RadarHomeViewModel homeViewModel = radarFragment.getSettingsViewModel();
            // Without a pending request the callback ends here and leaves the preference
            // untouched.
            if (!homeViewModel.hasPendingRequest) {
                return;
            }
            // Reset the preparing screen flag
            PreferenceStore store = PreferenceStore.instance;
            // The preference is written before hasPendingRequest is cleared and before
            // permissionSource is posted.
            PreferenceStore.putBoolean("should_show_preparing_screen", false);
            // With the flag cleared, later style loads return at the check above and skip this
            // block.
            homeViewModel.hasPendingRequest = false;

            homeViewModel.permissionSource.postValue(true);
        }
    }
}
