// Stand-in for Mapbox Maps' com.mapbox.maps.extension.style.sources.Source (no registry here serves the
// Mapbox SDK): a style source, its id and properties.
package com.mapbox.maps.extension.style.sources;

import com.mapbox.maps.extension.style.types.PropertyValue;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class Source {
    public final String sourceId;
    private final HashMap<String, PropertyValue<?>> properties = new HashMap<>();
    /** Properties that are not kept when the style reloads. */
    public final Lazy<HashMap<String, PropertyValue<?>>> volatileProperties = LazyKt.lazy(HashMap::new);

    protected Source(String sourceId) {
        this.sourceId = sourceId;
    }

    public abstract String getType();

    public HashMap<String, PropertyValue<?>> getProperties() {
        return properties;
    }
}
