package jaltetix

/**
 * AppOpenAdCoroutine manages App Open Ads by applying frequency logic.
 */
class AppOpenAdCoroutine(private val viewModel: WallpaperViewModel) {

    /**
     * Main function to determine if App Open Ad should be displayed.
     */
    suspend operator fun invoke() {
        // When the flag is off the stored counters are left untouched, so counting resumes from
        // their saved values once it is enabled again.
        if (!RemoteConfig.isEnabled("Platform_Wallpaper_AppOpenAd_Enable")) {
            viewModel._wallpapersFlow.postValue(false)
            return
        }

        // Every enabled call stores the incremented open count first. Example with offset 3 and
        // period 2: opens 1 and 2 post false, 3 posts true, 4 posts false, 5 posts true and
        // resets, 6 false, 7 true.
        val appOpenCount = PreferenceStore.getInt("pref_wp_app_open_count", 0)
        val newOpenCount = appOpenCount + 1

        // save new count
        PreferenceStore.putInt("pref_wp_app_open_count", newOpenCount)

        // fetch remote config offset and period values
        val nativeAppOpenOffset = RemoteConfig.getConfig().getDouble("Platform_Wallpaper_AppOpenAd_Offset"). toInt()

        when {
            newOpenCount == nativeAppOpenOffset -> {
                // Show the ad when the offset is reached.
                viewModel._wallpapersFlow.postValue(true)
            }

            newOpenCount > nativeAppOpenOffset -> {
                // Fetch app open period from remote config
                val nativeAppOpenPeriod = RemoteConfig.getConfig().getDouble("Platform_Wallpaper_AppOpenAd_Period").toInt()
               // After the offset, the ad is shown each time the period is reached.

                // Get frequency count
                val appOpenFrequencyCount = PreferenceStore.getInt("pref_wp_app_open_frequency_count", 0)
                val newAppOpenFrequencyCount = appOpenFrequencyCount + 1

                // Only exact equality shows the ad. A period of 1 shows it on every open past the
                // offset, and a period of 0 or below never does.
                if (newAppOpenFrequencyCount == nativeAppOpenPeriod) {
                    // Reset frequency count
                    PreferenceStore.putInt("pref_wp_app_open_frequency_count", 0)
                    viewModel._wallpapersFlow.postValue(true)
                } else {
                    // Increment frequency count
                    PreferenceStore.putInt("pref_wp_app_open_frequency_count", newAppOpenFrequencyCount)
                    viewModel._wallpapersFlow.postValue(false)
                }
            }

            newOpenCount < nativeAppOpenOffset -> {
                viewModel._wallpapersFlow.postValue(false)
            }
        }
    }
}
