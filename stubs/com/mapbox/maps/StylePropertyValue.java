// Stand-in for Mapbox Maps' com.mapbox.maps.StylePropertyValue (no registry here serves the Mapbox SDK):
// a style property's value and its kind (MapboxValues unwraps it).
package com.mapbox.maps;

import com.mapbox.bindgen.Value;

public final class StylePropertyValue {
    private final Value value;
    private final StylePropertyValueKind kind;

    public StylePropertyValue(Value value, StylePropertyValueKind kind) {
        this.value = value;
        this.kind = kind;
    }

    public Value getValue() {
        return value;
    }

    public StylePropertyValueKind getKind() {
        return kind;
    }
}
