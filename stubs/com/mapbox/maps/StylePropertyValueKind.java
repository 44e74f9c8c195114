// Stand-in for Mapbox Maps' com.mapbox.maps.StylePropertyValueKind (no registry here serves the Mapbox
// SDK): what kind of value a style property holds.
package com.mapbox.maps;

public enum StylePropertyValueKind {
    UNDEFINED,
    CONSTANT,
    EXPRESSION,
    TRANSITION
}
