// The library cases of the main class src/main/java/jaltetix/ScheduledTask2.kt (Firestore, Firebase Messaging and Performance, Mapbox, Lottie, the consent SDK), the cases whose owners exist nowhere and that nothing builds, and case 13 (the app-update and device events), which no first-commit line builds.
package jaltetix

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.metrics.AppStartTrace
import com.welrovan.android.model.CustomAnalyticsEvent
import com.mapbox.bindgen.Expected
import com.mapbox.common.BatteryMonitorObserver
import com.mapbox.common.LifecycleMonitorAndroid
import com.mapbox.common.LifecycleState
import com.mapbox.common.LifecycleUtils
import com.mapbox.common.MovementInfo
import com.mapbox.common.MovementModeObserver
import com.mapbox.common.battery.AndroidBatteryMonitor
import com.mapbox.common.movement.AndroidMovementMonitor
import com.mapbox.maps.renderer.RendererError
import com.mapbox.maps.renderer.RendererSetupErrorListener
import com.mapbox.maps.renderer.egl.EGLCore
import java.util.Date
import java.util.HashSet
import java.util.LinkedList
import java.util.concurrent.Callable
import java.util.concurrent.Executor

/**
 * Runs one of several actions picked by type, casting first and second as that branch needs; a
 * wrong class throws ClassCastException when run, and every type without its own branch falls
 * through to the script branch at the end.
 */
class ScheduledTask2(private val type: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
        when(type) {
            2 -> {
                first as RemoteSyncStore
                second as NetworkReachability
                // Streams restart only when reachability and online state disagree: REACHABLE
                // while ONLINE, or UNREACHABLE while OFFLINE, does nothing, while REACHABLE while
                // OFFLINE restarts them if streams are enabled.
                val shouldReset: Boolean = second == NetworkReachability.REACHABLE
                val state = first.onlineState
                if ((shouldReset && state.status == OnlineStatus.ONLINE) ||
                    second == NetworkReachability.UNREACHABLE && state.status == OnlineStatus.OFFLINE) {
                    // The online state already matches the reachability change.
                } else {
                    if (first.streamsEnabled) {
                        Logger.log("RemoteStore", "Restarting streams for network reachability change.")
                        first.restartStreams()
                    }
                }
            }
            3 -> {
                first as CompletionSource<Any?>
                second as Callable<*>
                // The exception completes the source and is then rethrown wrapped, so the thread
                // running this task fails too; only Exception is caught.
                try {
                    first.setResult(second.call())
                } catch (e: Exception) {
                    first.setException(e)
                    throw RuntimeException(e)
                }
            }
            4 -> {
                first as SemaphoreHolder
                second as Runnable
                // The permit is released after the runnable returns; types 4 and 6 share this
                // shape for different holder classes.
                second.run()
                first.semaphore.release()
            }
            5 -> {
                first as TimestampHolder
                second as Runnable
                // Date().time gives wall-clock milliseconds, not elapsed realtime, and it is
                // stored before the runnable runs, so the runnable sees the new stamp.
                val elapsedRealtime = Date().time
                first.lastUpdated = elapsedRealtime
                second.run()
            }
            6 -> {
                first as ReleasableHolder
                second as Runnable
                second.run()
                first.semaphore.release()
            }
            8 -> {
                first as FirebaseMessaging
                second as CompletionSource<Any?>
                // Unlike type 3, a failure only completes the source with the exception and is not
                // rethrown; type 9 works the same way.
                try {
                    val n = first.a()
                    second.setResult(n)
                } catch (w: Exception) {
                    second.setException(w)
                }
            }
            9 -> {
                first as BitmapDownloader
                second as CompletionSource<Any?>
                try {
                    second.setResult(first.fetchBitmap())
                } catch(e: Exception) {
                    second.setException(e)
                }
            }
            10 -> {
                first as PerfPrefsHolder
                second as Context?
                if (first.prefs == null && second != null) {
                    first.prefs = second.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            11 -> {
                first as AppStartTrace
                second as EventBuilder
                // The built event is cast to PerfEvent?, so a builder that produces another type
                // throws here.
                first.b.c(second.build() as PerfEvent?, ApplicationState.FOREGROUND_BACKGROUND)
            }
            12 -> {
                first as TraceFactory
                second as MetricPair
                first.handle(second.first, second.second)
            }
            13 -> {
                first as SettingsRepository
                second as Context

                // -1 means no code was stored yet, so a first run records the versions without
                // logging an update.
                val oldVerInt = first.getPrefs().getInt("app_version_code", -1)
                var newVerInt = 0
                try {
                    // If the package is not found, newVerInt stays 0, and a stored 41 then counts
                    // as a change to 0.
                    newVerInt = second.packageManager.getPackageInfo(second.packageName, 0).longVersionCode.toInt()
                } catch (e: PackageManager.NameNotFoundException) {
                }

                val oldVern = first.getPrefs().getString("app_vern", "")
                val newVern: String? = SettingsRepository.versionString(second)
                // Example: a stored 41 and a current 42 log UpdateSuccess with the old and new
                // version names joined by "->", and save 41 as prev_app_vern_code.
                if (oldVerInt >= 0 && oldVerInt != newVerInt) {
                    val event = Launcher2.createEvent("UpdateSuccess")
                    event.put("$oldVern->$newVern", "strvalue")
                    AnalyticsLogger2.logEvent(event)
                    val editor = first.editor
                    editor?.putInt("prev_app_vern_code", oldVerInt)
                }

                // Each write fetches first.editor again; a null editor skips that write silently.
                var editor = first.editor
                editor?.putInt("app_version_code", newVerInt)
                editor = first.editor
                editor?.putString("app_vern", newVern)

                val sharedPrefs = (AppComponents.of(second).store as SharedPrefsDataStore).getString("os_version_string", "")
                // An empty stored OS string means none was recorded, so os_version_update is
                // logged only when an earlier run stored a different release, compared ignoring
                // case.
                if (!TextUtils.isEmpty(sharedPrefs) && !StringUtils.equalsIgnoreCase(Build.VERSION.RELEASE, sharedPrefs)) {
                    AnalyticsLogger2.logEvent(Launcher2.createEvent("os_version_update"))
                }

                editor = first.editor
                editor?.putString("os_version_string", Build.VERSION.RELEASE)

                // The flag is written before the device event is logged, so later runs skip this
                // block once the flag is stored.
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

                    // Logging walks a copy taken before clearing, so events queued again while
                    // logging land in the emptied list, not in the loop.
                    val aa = ArrayList<CustomAnalyticsEvent>(p)
                    p.clear()
                    for (k in aa) {
                        AnalyticsLogger.logCustomEvent(k)
                    }
                    aa.clear()
                }
            }
            // Types 16 to 21 only cast both values and pass them to a static function of the named
            // class.
            16 -> {
                first as Map.Entry<*, *>
                second as LifecycleState
                LifecycleMonitorAndroid.b(first, second)
            }
            17 -> {
                first as ValueMapper
                second as LifecycleState
                LifecycleUtils.c(first, second)
            }
            18 -> {
                first as BatteryMonitorObserver
                second as Expected<*, *>
                AndroidBatteryMonitor.a(first, second)
            }
            19 -> {
                first as MovementModeObserver
                second as MovementInfo
                AndroidMovementMonitor.a(first, second)
            }
            20 -> {
                first as HashSet<*>
                second as RendererError
                EGLCore.a(first, second)
            }
            21 -> {
                first as LinkedList<*>
                second as RendererSetupErrorListener
                EGLCore.b(first, second)
            }
            23 -> {
                first as Executor?
                second as ResultListener
                try {
                    val ba = ResultFactory.create()
                    // With no executor the listener is called on this thread; otherwise a type 24
                    // task delivers the same result through the executor. A TaskException from
                    // create is swallowed, and the listener is then never called.
                    if (first == null) {
                        second.onResult(ba)
                    } else {
                        first.execute(ScheduledTask2(24, second, ba))
                    }
                } catch(g: TaskException) {

                }
            }
            24 -> {
                first as ResultListener
                second as ResultValue
                first.onResult(second)
            }
            25 -> {
                first as ClearableHolder
                second as ActionSpec
                // The order is reversed here: the spec in second runs against the holder in first.
                second.execute(first)
            }
            else -> {
                first as CmpWebView
                second as String
                // second is script text run in first's web view; the null callback discards its
                // result.
                first.evaluateJavascript(second, null)
            }
        }
    }
}
