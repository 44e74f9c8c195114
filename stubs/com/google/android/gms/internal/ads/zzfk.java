// Stand-in for the Mobile Ads SDK's internal logger (com.google.android.gms:play-services-ads, which no
// registry here serves), as ValueUtils calls it: logs the message under the tag.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzfk {
    private zzfk() {
    }

    public static void zzf(String tag, String message) {
        Log.i(tag, message);
    }
}
