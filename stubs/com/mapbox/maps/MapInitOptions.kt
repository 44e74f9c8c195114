// Stand-in for Mapbox Maps' com.mapbox.maps.MapInitOptions (no registry here serves the Mapbox SDK): the context a map
// view is made in.
package com.mapbox.maps

import android.content.Context

class MapInitOptions(val context: Context)
