// Stand-in for Mapbox Maps' com.mapbox.maps.StyleObjectInfo (no registry here serves the Mapbox SDK): a style layer's or
// source's id and type.
package com.mapbox.maps

class StyleObjectInfo(val id: String, val type: String)
