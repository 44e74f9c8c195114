/*
 * Sets the is_weather_data_shared preference to true on every broadcast it receives, whatever the
 * context or intent carry.
 */
package com.welrovan.android.radarhome.presentation.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import jaltetix.PreferenceStore

class ShareIntentListener : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        PreferenceStore.putBoolean("is_weather_data_shared", true)
    }
}
