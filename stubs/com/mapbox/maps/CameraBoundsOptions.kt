// Stand-in for Mapbox Maps' com.mapbox.maps.CameraBoundsOptions (no registry here serves the Mapbox SDK): the camera's
// pitch and zoom limits, kept by the map.
package com.mapbox.maps

class CameraBoundsOptions(val minPitch: Double?, val maxPitch: Double?, val minZoom: Double?, val maxZoom: Double?) {
    class Builder {
        private var minPitch: Double? = null
        private var maxPitch: Double? = null
        private var minZoom: Double? = null
        private var maxZoom: Double? = null

        fun minPitch(value: Double) = apply { minPitch = value }

        fun maxPitch(value: Double) = apply { maxPitch = value }

        fun minZoom(value: Double) = apply { minZoom = value }

        fun maxZoom(value: Double) = apply { maxZoom = value }

        fun build() = CameraBoundsOptions(minPitch, maxPitch, minZoom, maxZoom)
    }
}
