package ch.android.launcher

import androidx.lifecycle.ViewModelProvider
import androidx.work.Configuration
import androidx.work.testing.WorkManagerTestInitHelper

/**
 * The app as the tests run it: Robolectric creates no manifest provider, so WorkManager is set up here,
 * where androidx.startup's WorkManagerInitializer sets it up on a device (the test driver stands in for it).
 */
class TestLawnchairApp : LawnchairApp() {
    override fun onCreate() {
        WorkManagerTestInitHelper.initializeTestWorkManager(this, Configuration.Builder().build())
        // The view-model factory keeps the first Application it is given in a static; each test has its own.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        // Android always sets http.agent (the analytics pixels' user agent); empty here, so the app's own default is used.
        if (System.getProperty("http.agent") == null) System.setProperty("http.agent", "")
        // The analytics backends and their send lock are the process's; each test's application starts them afresh.
        jaltetix.CacheRegistry.instance.caches.clear()
        jaltetix.AnalyticsManager.lock.drainPermits().also { jaltetix.AnalyticsManager.lock.release() }
        // The launcher's state and icon packs are the process's, made from the first context they are given.
        jaltetix.LauncherStateHolder.instance = null
        jaltetix.CacheHolder.instance = null
        // The wallpaper browser's module is the process's until the browser is destroyed (a test may leave it open).
        jaltetix.DependencyModule.idleFlat = null
        // The default-network listeners are the process's: each test's application registers its own callback afresh.
        jaltetix.NetworkMonitor.listeners.clear()
        super.onCreate()
        // A device whose launcher onboarding is done: on a first run the home activity opens OnBoardingScreen
        // (OnBoardingScreenTest clears this flag).
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("is_on_boarding_complete", true).commit()
    }
}
