/*
 * Tracks the three remote monetization flags in a preference store so callers can tell when any of
 * them changed. The check reads the remote and stored values on the IO dispatcher, compares them,
 * then overwrites the stored values with the remote ones. A second call therefore returns false
 * until the remote values change again.
 */
package com.android.launcher3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import jaltetix.PreferenceStore
import jaltetix.RemoteConfig

object TypeTagConfigManager {

    // Compares the remote monetization flags with the stored ones, then stores the remote values.
    suspend fun hasMonetizationFlagChanged(): Boolean = withContext(Dispatchers.IO) {
        val newYhsMonetizationFlag = RemoteConfig.getBoolean("YHS_enableMonetization")
        val newBingMonetizationFlag = RemoteConfig.getBoolean("Bing_enableMonetization")
        val newGoogleMonetizationFlag = RemoteConfig.getBoolean("Google_enableMonetization")

        // Missing stored flags count as false, so a remote true on the first run reports a change.
        val storedYhsMonetizationFlag = PreferenceStore.getBoolean("yhs_monetization_enabled", false)
        val storedBingMonetizationFlag = PreferenceStore.getBoolean("bing_monetization_enabled", false)
        val storedGoogleMonetizationFlag = PreferenceStore.getBoolean("google_monetization_enabled", false)

        val isFlagChanged = newYhsMonetizationFlag != storedYhsMonetizationFlag ||
                newBingMonetizationFlag != storedBingMonetizationFlag ||
                newGoogleMonetizationFlag != storedGoogleMonetizationFlag

        updateConfigValues()

        return@withContext isFlagChanged
    }

    /**
     * Re-reads each remote flag rather than reusing values already read.
     */
    fun updateConfigValues() {
        PreferenceStore.putBoolean("yhs_monetization_enabled", RemoteConfig.getBoolean("YHS_enableMonetization"))
        PreferenceStore.putBoolean("bing_monetization_enabled", RemoteConfig.getBoolean("Bing_enableMonetization"))
        PreferenceStore.putBoolean(
            "google_monetization_enabled",
            RemoteConfig.getBoolean("Google_enableMonetization")
        )
    }
}
