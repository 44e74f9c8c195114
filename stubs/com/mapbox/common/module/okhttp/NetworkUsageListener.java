// Stand-in for Mapbox Common's com.mapbox.common.module.okhttp.NetworkUsageListener (no registry here serves
// the Mapbox SDK): only its static factory the app's MultiCallback calls, a usage record for a client.
package com.mapbox.common.module.okhttp;

import jaltetix.ClientSpec;
import jaltetix.FlowRequest;

public final class NetworkUsageListener {
    private NetworkUsageListener() {}

    public static FlowRequest a(ClientSpec spec) {
        return new FlowRequest(spec);
    }
}
