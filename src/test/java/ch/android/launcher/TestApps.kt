/*
 * Registers a fake app with a launcher activity in Robolectric's shadow package manager and shadow
 * LauncherApps, so the launcher model's loader lists it. It also drains the main and worker
 * loopers so the loader's results are bound. install builds the app's ApplicationInfo and adds the
 * activity with a MAIN/LAUNCHER/DEFAULT filter plus any extra categories. It then wraps the
 * activity in a LauncherActivityInfo for the current user. The tests call idleLoader after
 * building a launcher activity.
 */
package ch.android.launcher

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherActivityInfoInternal
import android.content.pm.LauncherApps
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.Process
import com.android.launcher3.LauncherModel
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** Installs apps with a launcher activity in Robolectric's package manager and LauncherApps. */
object TestApps {
    fun install(label: String, pkg: String, vararg categories: String): ComponentName {
        val app = RuntimeEnvironment.getApplication()
        // The class name is fixed per package: install("Notes", "com.example.notes") yields
        // com.example.notes/com.example.notes.MainActivity, so installing one package twice names
        // the same component.
        val cn = ComponentName(pkg, "$pkg.MainActivity")
        val appInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label; enabled = true }
        // The app's own package is installed already (with its theme): only its launcher activity is added.
        if (pkg != app.packageName) shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = appInfo })
        // On a repeated install, addActivityIfNotPresent hands back the existing activity info,
        // and its label and exported flag are set again.
        val activity = shadowOf(app.packageManager).addActivityIfNotPresent(cn).apply { nonLocalizedLabel = label; exported = true }
        shadowOf(app.packageManager).addIntentFilterForActivity(cn, IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER); addCategory(Intent.CATEGORY_DEFAULT); categories.forEach(::addCategory)
        })
        val internal = LauncherActivityInfoInternal(activity, null, Process.myUserHandle())
        // This LauncherActivityInfo constructor takes a Context and a LauncherActivityInfoInternal
        // and is not in the public SDK, so it is reached through ReflectionHelpers.
        val info = ReflectionHelpers.callConstructor(LauncherActivityInfo::class.java,
            ClassParameter.from(android.content.Context::class.java, app), ClassParameter.from(LauncherActivityInfoInternal::class.java, internal))
        shadowOf(app.getSystemService(LauncherApps::class.java)).addActivity(Process.myUserHandle(), info)
        return cn
    }

    /** Runs pending main-thread work (e.g. package callbacks), the launcher model's loader and the binding it posts. */
    fun idleLoader() {
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(LauncherModel.getWorkerLooper()).idle()
        // A second main-looper pass is needed because the worker's posts arrive after the first
        // pass has already finished.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
