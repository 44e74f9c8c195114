// Stand-in for Mapbox Maps' com.mapbox.maps.plugin.gestures.generated.GesturesSettings (no registry here
// serves the Mapbox SDK): the map's gesture settings and their builder (MapboxValues.createOptions).
package com.mapbox.maps.plugin.gestures.generated

import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.plugin.ScrollMode

class GesturesSettings(
    val rotateEnabled: Boolean,
    val pinchToZoomEnabled: Boolean,
    val scrollEnabled: Boolean,
    val simultaneousRotateAndPinchToZoomEnabled: Boolean,
    val pitchEnabled: Boolean,
    val scrollMode: ScrollMode,
    val doubleTapToZoomInEnabled: Boolean,
    val doubleTouchToZoomOutEnabled: Boolean,
    val quickZoomEnabled: Boolean,
    val focalPoint: ScreenCoordinate?,
    val pinchToZoomDecelerationEnabled: Boolean,
    val rotateDecelerationEnabled: Boolean,
    val scrollDecelerationEnabled: Boolean,
    val increaseRotateThresholdWhenPinchingToZoom: Boolean,
    val increasePinchToZoomThresholdWhenRotating: Boolean,
    val zoomAnimationAmount: Float,
    val pinchScrollEnabled: Boolean,
) {
    /**
     * This stub's Builder has no build(), unlike the Mapbox SDK's, which returns a
     * GesturesSettings; here a Builder only holds the default values and cannot become a
     * GesturesSettings.
     */
    class Builder {
        var rotateEnabled = true
        var pinchToZoomEnabled = true
        var scrollEnabled = true
        var simultaneousRotateAndPinchToZoomEnabled = true
        var pitchEnabled = true
        var scrollMode = ScrollMode.HORIZONTAL_AND_VERTICAL
        var doubleTapToZoomInEnabled = true
        var doubleTouchToZoomOutEnabled = true
        var quickZoomEnabled = true
        var focalPoint: ScreenCoordinate? = null
        var pinchToZoomDecelerationEnabled = true
        var rotateDecelerationEnabled = true
        var scrollDecelerationEnabled = true
        var increaseRotateThresholdWhenPinchingToZoom = true
        var increasePinchToZoomThresholdWhenRotating = true
        var zoomAnimationAmount = 1.0f
        var pinchScrollEnabled = true
    }
}
