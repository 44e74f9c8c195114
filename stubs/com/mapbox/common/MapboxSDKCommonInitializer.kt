// Stand-in for Mapbox Common's com.mapbox.common.MapboxSDKCommonInitializer (no registry here serves the Mapbox SDK):
// the startup initializer of the SDK's common module; nothing to start here.
package com.mapbox.common

import android.content.Context
import androidx.startup.Initializer

class MapboxSDKCommonInitializer : Initializer<Unit> {
    override fun create(context: Context) = Unit

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
