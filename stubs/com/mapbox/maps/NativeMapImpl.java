// Stand-in for Mapbox's com.mapbox.maps.NativeMapImpl (Mapbox's own repository; no registry here serves
// it): the native map renderer, with the posted task TaskRunner case 22 runs. No native map exists here
// (maps renderers get a plain stand-in), so the task has nothing to act on.
package com.mapbox.maps;

public final class NativeMapImpl {
    public static void a(NativeMapImpl map) {
    }
}
