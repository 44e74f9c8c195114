// Stand-in for Mapbox's com.mapbox.bindgen.RecordUtils (Mapbox's own repository; no registry here serves
// it), as ValueUtils calls it: the text of a record field.
package com.mapbox.bindgen;

public final class RecordUtils {
    private RecordUtils() {
    }

    public static String fieldToString(Object field) {
        return String.valueOf(field);
    }
}
