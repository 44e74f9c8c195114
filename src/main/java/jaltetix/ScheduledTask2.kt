package jaltetix

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.welrovan.android.model.CustomAnalyticsEvent

/**
 * Dispatches on type, casting first and second for that branch. Arguments of the wrong class throw
 * ClassCastException when run. Any type not listed does nothing here: the library cases, the
 * JavaScript branch among them, are in the pending remnant.
 */
class ScheduledTask2(private val type: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
        when(type) {
            13 -> {
                first as SettingsRepository
                second as Context

                // -1 means no version was stored yet, so the first run logs no UpdateSuccess.
                // newVerInt stays 0 if the package lookup fails. Example: stored 41, installed 42
                // logs the old->new version names and saves 41 as prev_app_vern_code.
                val oldVerInt = first.getPrefs().getInt("app_version_code", -1)
                var newVerInt = 0
                try {
                    newVerInt = second.packageManager.getPackageInfo(second.packageName, 0).longVersionCode.toInt()
                } catch (e: PackageManager.NameNotFoundException) {
                }

                val oldVern = first.getPrefs().getString("app_vern", "")
                val newVern: String? = SettingsRepository.versionString(second)
                if (oldVerInt >= 0 && oldVerInt != newVerInt) {
                    val event = Launcher2.createEvent("UpdateSuccess")
                    event.put("$oldVern->$newVern", "strvalue")
                    AnalyticsLogger2.logEvent(event)
                    val editor = first.editor
                    editor?.putInt("prev_app_vern_code", oldVerInt)
                }

                var editor = first.editor
                editor?.putInt("app_version_code", newVerInt)
                editor = first.editor
                editor?.putString("app_vern", newVern)

                val sharedPrefs = (AppComponents.of(second).store as SharedPrefsDataStore).getString("os_version_string", "")
                // Logged only when a previous OS version was stored and differs, ignoring case.
                // The first run only stores the value.
                if (!TextUtils.isEmpty(sharedPrefs) && !StringUtils.equalsIgnoreCase(Build.VERSION.RELEASE, sharedPrefs)) {
                    AnalyticsLogger2.logEvent(Launcher2.createEvent("os_version_update"))
                }

                editor = first.editor
                editor?.putString("os_version_string", Build.VERSION.RELEASE)

                // The flag is set before logging, so device info is sent at most once per stored
                // prefs.
                if (!first.getPrefs().getBoolean("device_info_pushed", false)) {
                    editor = first.editor
                    editor?.putBoolean("device_info_pushed", true);
                    val event = TrackedEvent("device", null)
                    CoreUtils.addDeviceInfoToEvent(second, event)
                    AnalyticsLogger2.logEvent(event)
                }

                AnalyticsLogger.instance()
                if (AnalyticsManager.instance != null) {
                    // Flush the events that were queued before analytics was ready.
                    val gl = AlertSettings.repository
                    val obj = gl.value
                    val p = (obj as AlertRepository).pending

                    // The queue is copied and cleared before logging, so the loop works on a
                    // snapshot.
                    val aa = ArrayList<CustomAnalyticsEvent>(p)
                    p.clear()
                    for (k in aa) {
                        AnalyticsLogger.logCustomEvent(k)
                    }
                    aa.clear()
                }
            }
            14 -> {
                first as Context
                second as BaseAdView
                val request: AdManagerAdRequest = AdManagerAdRequest.Builder().build()

                AdManagerHelper.loadAd(first, second as AdManagerAdView, request)
            }
            15 -> {
                first as MainFragment
                (second as WeatherTab).let {
                    // Jumps without animation; does nothing when binding or viewPager is null.
                    first.binding?.viewPager?.setCurrentItem(it.getPosition(), false)
                }
            }
            22 -> {
                first as Context
                second as Intent
                try {
                    first.startActivity(second)
                } catch (e: Exception) {
                }
            }
        }
    }
}