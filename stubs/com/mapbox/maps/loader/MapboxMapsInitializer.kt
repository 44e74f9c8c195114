// Stand-in for Mapbox Maps' com.mapbox.maps.loader.MapboxMapsInitializer (no registry here serves the Mapbox SDK): the
// startup initializer that loads the map's native library; there is none here.
package com.mapbox.maps.loader

import android.content.Context
import androidx.startup.Initializer

class MapboxMapsInitializer : Initializer<Unit> {
    override fun create(context: Context) = Unit

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
