/*
 * Hands the shared ad cache instance to its expiry-based ad teardown.
 */
package com.android.launcher3

import jaltetix.AdManagerCache

suspend fun destroyAllAdsIfExpired() {
    return AdManagerCache.destroyAdsIfExpired(AdManagerCache.instance, null, 1)
}
