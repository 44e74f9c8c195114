/*
 * Keeps a downloaded wallpaper pack current. A daily job reads a JSON config and, when it finds a
 * newer version, downloads a zip, unzips it into the app's files directory and stores the new
 * folder name and version. It then deletes the zip and the old entry, and the first time adds a
 * launcher shortcut to WallpaperActivity. The HTTP callback is bridged into safeDoWork with
 * suspendCancellableCoroutine. Each branch resumes through an isActive check, and an exception
 * leads to retry with the stored version unchanged.
 */
package com.android.launcher3.wallpaper

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.text.Html
import android.text.TextUtils

import androidx.annotation.Keep
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import ch.android.launcher.worker.BaseLauncherWorker

import com.android.launcher3.Launcher
import com.android.launcher3.R
import com.android.launcher3.util.DecompressUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import java.io.InputStream
import okhttp3.Response
import java.util.concurrent.TimeUnit

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import jaltetix.AdHelper
import jaltetix.AppComponents
import jaltetix.HashUtils
import jaltetix.HttpClientHolder
import jaltetix.RemoteConfig
import jaltetix.ValueCallback

class WallpaperDownloadWorker(context: Context, workParams: WorkerParameters) :
    BaseLauncherWorker(context, workParams) {

    override suspend fun safeDoWork(): Result {
        val prefs =
            AppComponents.getInstance(context).prefs
        val currentVersion = prefs.getInt(
            "wallpaper_version_code",
            0
        )
        // Gson returns null for an empty config string, and the next check treats null as no
        // update.
        val wallpaperConfig = Gson().fromJson(
            RemoteConfig.getString("wallpaper_url_config"),
            WallpaperConfig::class.java
        )

        // With stored version 3, config version 4 and a folder name, a download starts. Config
        // version 1 or 3 ends with success and does no work.
        if (wallpaperConfig != null && 1 < wallpaperConfig.version && currentVersion < wallpaperConfig.version && wallpaperConfig.fileName != null) {
            // A newer config that lacks a URL asks WorkManager to run the job again later.
            if (TextUtils.isEmpty(wallpaperConfig.fileUrl)) {
                return Result.retry()
            }
            val newFileName =
                HashUtils.concat(wallpaperConfig.version, "_wallpaper.zip")
            // Html.fromHtml decodes entities in the configured URL, so &amp; becomes &. An empty
            // result ends the run as success.
            val url: String = Html.fromHtml(
                wallpaperConfig.fileUrl
            ).toString()
            if (url.isEmpty()) {
                return Result.success()
            }

            return suspendCancellableCoroutine { continuation ->
                HttpClientHolder.fetch(
                    url,
                    object : ValueCallback {
                        override fun onSuccess(httpResult: Response?) {
                            // A null response yields no stream, and the run is retried.
                            val bodyStream: InputStream? = if (httpResult != null) httpResult.body!!.source().inputStream() else null
                            if (bodyStream == null) {
                                if (continuation.isActive) continuation.resume(Result.retry())
                                return
                            }
                            try {
                            writeToFile(newFileName, bodyStream)
                            // The previous folder name is read before it is overwritten, so it can
                            // be removed once the new pack is in place.
                            val wallpaperPath = AppComponents.getInstance(context).prefs.getString(
                                "wallpaper_path", ""
                            )
                            DecompressUtils.unzip(
                                context.openFileInput(newFileName),
                                context.filesDir.absolutePath
                            )
                            // Name and version are stored only after unzip returns. If writing or
                            // unzipping throws, the catch retries and the old version stays, so
                            // the next run downloads again.
                            AppComponents.getInstance(context).prefs.putString(
                                "wallpaper_path",
                                wallpaperConfig.fileName
                            )
                            AppComponents.getInstance(context).prefs.putInt(
                                "wallpaper_version_code",
                                wallpaperConfig.version
                            )
                            // The zip is deleted after extraction, then the name stored before
                            // this update is passed to removeOldData.
                            removeOldData(newFileName)
                            removeOldData(wallpaperPath)
                            // The flag is set before the shortcut is added, so this block runs in
                            // at most one successful download.
                            if (!AppComponents.getInstance(context).prefs.getBoolean(
                                    "wallpaper_shortcut_created",
                                    false
                                )
                            ) {
                                AppComponents.getInstance(context).prefs.putBoolean(
                                    "wallpaper_shortcut_created",
                                    true
                                )
                                val intent = Intent()
                                val componentName = ComponentName(
                                    context.packageName, // the app's own package (the code named another app id)
                                    WallpaperActivity::class.java.canonicalName!!
                                )
                                intent.setComponent(componentName)
                                var shortCutName = "Wallpaper"
                                try {
                                    // The activity's non-localized label names the shortcut. If
                                    // the component is not found, the name stays "Wallpaper".
                                    shortCutName = context.packageManager.getActivityInfo(
                                        componentName, 0
                                    ).nonLocalizedLabel.toString()
                                } catch (e: PackageManager.NameNotFoundException) {
                                }
                                val bmp = BitmapFactory.decodeResource(
                                    context.resources,
                                    R.drawable.wallpaper_widget_preview
                                )
                                // The shortcut uses the fixed WALLPAPER_SHORTCUT_ID and rank
                                // Int.MAX_VALUE. It is added only when a launcher instance is
                                // available.
                                if (Launcher.getLauncher(context) != null) {
                                    intent.putExtra("icon_padding", 12)
                                    // The launcher's views are touched on its UI thread, not on the fetch's thread.
                                    Launcher.getLauncher(context).runOnUiThread { Launcher.getLauncher(context).addShortCutWithRank(
                                        intent, shortCutName, bmp,
                                        WALLPAPER_SHORTCUT_ID,
                                        false, Int.MAX_VALUE
                                    ) }
                                }
                            }
                            if (continuation.isActive) continuation.resume(Result.success())
                            } catch (e: Exception) {
                                if (continuation.isActive) continuation.resume(Result.retry())
                            }
                        }

                        // A failed fetch is retried by WorkManager under the same constraints.
                        override fun onError(throwable: Throwable) {
                            if (continuation.isActive) continuation.resume(Result.retry())
                        }
                    }
                )
            }
        }
        return Result.success()
    }

    @Keep
    class WallpaperConfig {
        @SerializedName("version")
        var version: Int = 0

        @SerializedName("file_url")
        var fileUrl: String? = null

        @SerializedName("unzip_folder_name")
        var fileName: String? = null
    }

    /**
     * Null or empty names are ignored, and any other name is deleted from the app's private files.
     */
    internal fun removeOldData(str: String?) {
        if (str != null && str.isNotEmpty()) {
            context.deleteFile(str)
        }
    }

    /**
     * use closes the output and the input even if copying throws.
     */
    internal fun writeToFile(newFileName: String, response: InputStream) {
        // Mode 0 is Context.MODE_PRIVATE, which replaces any existing file with that name.
        response.use { input ->
            context.openFileOutput(newFileName, 0).use {
                AdHelper.copyStream(input, it, false)
            }
        }
    }

    companion object {
        private const val TAG = "WallpaperDownloadWorker"
        const val WALLPAPER_SHORTCUT_ID: Long = 123422121

        @JvmStatic
        fun runAt(applicationContext: Context, initialDelay: Int) {
            val constraints =
                Constraints.Builder().setRequiresBatteryNotLow(true)
                    .setRequiredNetworkType(
                        NetworkType.CONNECTED
                    ).build()
            val build: PeriodicWorkRequest =
                PeriodicWorkRequest.Builder(WallpaperDownloadWorker::class.java, 24, TimeUnit.HOURS)
                    .setInitialDelay(
                        initialDelay.toLong(), TimeUnit.MINUTES
                    ).setConstraints(constraints).build()
            WorkManager.getInstance(applicationContext).enqueueUniquePeriodicWork(
                TAG, ExistingPeriodicWorkPolicy.KEEP,
                build
            )
        }
    }
}
