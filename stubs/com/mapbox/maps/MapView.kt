// Stand-in for Mapbox Maps' com.mapbox.maps.MapView (no registry here serves the Mapbox SDK): a plain view that holds
// its MapboxMap (the style with the sources and layers the app adds); it draws no map.
package com.mapbox.maps

import android.content.Context
import android.widget.FrameLayout

class MapView(context: Context, val mapInitOptions: MapInitOptions) : FrameLayout(context) {
    private val mapboxMap = MapboxMap(mapInitOptions)

    fun getMapboxMap(): MapboxMap = mapboxMap

    fun onStart() {}

    fun onStop() {}

    fun onDestroy() {}

    fun onLowMemory() {}
}
