/*
 * Works out whether the preparing screen is pending and posts that flag, paired with the stored
 * count of location-permission denials, to locationSource. The default flag is true only when the
 * saved install version name equals the running package's versionName.
 */
package jaltetix

import android.content.pm.PackageManager

class PreparingScreenCheck(
    private val viewModel: RadarHomeViewModel
) {
    suspend fun run() {
        val savedAppVersion = (AppComponents.get(viewModel.application).preferences as SharedPrefsDataStore).getString("app_install_version_name_pref", null)
        val currentAppVersion = try {
            viewModel.application.packageManager.getPackageInfo(viewModel.application.packageName, 0).versionName
            ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
        val deniedCount = PreferenceStore.getInt("location_permission_denied_count", 0)
        
        val shouldShow = savedAppVersion == currentAppVersion
        
        // A stored should_show_preparing_screen value takes precedence; the version comparison is
        // only the default handed to getBoolean. The result is kept on the view model before being
        // posted with postValue.
        viewModel.hasPendingRequest = PreferenceStore.getBoolean("should_show_preparing_screen", shouldShow)
            val hasPendingRequest = viewModel.hasPendingRequest
        
        viewModel.locationSource.postValue(Pair(hasPendingRequest, deniedCount)) 
    }
}
