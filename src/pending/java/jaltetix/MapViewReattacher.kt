/*
 * Puts the owner's map view back into the binding's map container when it is not already a child
 * of that container.
 */
package jaltetix

import android.view.ViewGroup

class MapViewReattacher(val owner: RadarFragment) {
    fun reattach() {
        val mapView = owner.mapView
        if (mapView != null) {
            val group = (owner.getBinding() as RadarSettingsBinding).mapContainer
            if (group.indexOfChild(mapView) == -1) {
                (owner.getBinding() as RadarSettingsBinding).mapContainer.removeAllViews()
                // A view may have only one parent, so it is taken out of any other parent before
                // being added. This also removes that parent's other children.
                if (owner.mapView?.parent != null) {
                    val parent = owner.mapView?.parent
                    (parent as ViewGroup).removeAllViews()
                }
                val binding = owner.getBinding() as RadarSettingsBinding
                val container = binding.mapContainer
                container.addView(owner.mapView)
            }
        }
    }
}
