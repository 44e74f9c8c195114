// Stand-in for Mapbox Common's com.mapbox.common.MapboxOptions (no registry here serves the Mapbox SDK): the access
// token the app sets.
package com.mapbox.common

object MapboxOptions {
    @JvmStatic
    var accessToken: String = ""
}
