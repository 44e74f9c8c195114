// Stand-in for Mapbox's com.mapbox.common.module.cronet.CronetRequestDetail (Mapbox's own repository; no
// registry here serves it): the request of its Cronet HTTP client, with the posted task TaskRunner case 21
// runs. No Cronet request is ever made here, so the task has nothing to act on.
package com.mapbox.common.module.cronet;

public final class CronetRequestDetail {
    public static void a(CronetRequestDetail detail) {
    }
}
