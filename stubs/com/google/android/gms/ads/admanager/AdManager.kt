// Stand-in for the Ad Manager classes of com.google.android.gms:play-services-ads (see ../Ads.kt):
// requests carry their targeting.
package com.google.android.gms.ads.admanager

import com.google.android.gms.ads.AdRequest

class AdManagerAdRequest private constructor(val customTargeting: Map<String, String>) : AdRequest() {
    class Builder {
        private val targeting = LinkedHashMap<String, String>()
        fun addCustomTargeting(key: String, value: String) = apply { targeting[key] = value }
        fun build() = AdManagerAdRequest(targeting)
    }
}
