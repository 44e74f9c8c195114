package ch.android.launcher

import androidx.work.Configuration
import androidx.work.testing.WorkManagerTestInitHelper

/**
 * The app as the tests run it: Robolectric creates no manifest provider, so WorkManager is set up here,
 * where androidx.startup's WorkManagerInitializer sets it up on a device (the test driver stands in for it).
 */
class TestLawnchairApp : LawnchairApp() {
    override fun onCreate() {
        WorkManagerTestInitHelper.initializeTestWorkManager(this, Configuration.Builder().build())
        super.onCreate()
    }
}
