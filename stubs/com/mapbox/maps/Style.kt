// Stand-in for Mapbox Maps' com.mapbox.maps.Style (no registry here serves the Mapbox SDK): a loaded style's URI with the
// sources and layers added to it, in order; nothing is drawn.
package com.mapbox.maps

class Style(val styleURI: String) {
    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }

    private val layers = LinkedHashMap<String, Pair<String, Any>>()
    private val sources = LinkedHashMap<String, Pair<String, Any>>()

    val styleLayers: List<StyleObjectInfo>
        get() = layers.map { StyleObjectInfo(it.key, it.value.first) }

    val styleSources: List<StyleObjectInfo>
        get() = sources.map { StyleObjectInfo(it.key, it.value.first) }

    fun addStyleLayer(id: String, type: String, layer: Any) {
        layers[id] = type to layer
    }

    fun getStyleLayer(id: String): Any? = layers[id]?.second

    fun styleLayerExists(id: String) = layers.containsKey(id)

    fun addStyleSource(id: String, type: String, source: Any) {
        sources[id] = type to source
    }

    fun getStyleSource(id: String): Any? = sources[id]?.second

    fun styleSourceExists(id: String) = sources.containsKey(id)
}
