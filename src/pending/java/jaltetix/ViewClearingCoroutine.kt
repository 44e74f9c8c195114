/*
 * Empties the fragment's settings container, then clears every child of the map view's current
 * parent, detaching the map view.
 */
package jaltetix

import android.view.ViewGroup

suspend fun clearViews(fragment: RadarFragment) {
        val dataBinding = (fragment.binding as RadarSettingsBinding)
        dataBinding.container.removeAllViews()
        if (fragment.mapView?.parent != null) {
            (fragment.mapView?.parent as ViewGroup).removeAllViews()
        }
    }
