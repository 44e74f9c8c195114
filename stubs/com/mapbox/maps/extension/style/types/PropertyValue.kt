// Stand-in for Mapbox Maps' com.mapbox.maps.extension.style.types.PropertyValue (no registry here serves
// the Mapbox SDK): one named property of a style source or layer.
package com.mapbox.maps.extension.style.types

class PropertyValue<T>(val propertyName: String, val propertyValue: T)
