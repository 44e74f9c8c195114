/*
 * Keeps an in-memory list of launchable apps for the current user and serves name-matching
 * suggestions from it. A full rebuild runs on an IO coroutine that holds a write lock, and a
 * forced refresh runs at most once per five seconds. Single install and uninstall events are
 * applied as tasks on a three-thread pool. Changes to the list and the suggestion scan synchronize
 * on the list object itself, not on the read-write lock. Callers use the companion's public
 * functions, each of which forwards to one private instance.
 */
package com.android.launcher3.database

import android.content.Context
import android.content.Intent
import android.content.pm.LauncherApps
import android.os.Process
import androidx.annotation.WorkerThread
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.TimeoutException
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import jaltetix.RemoteConfig

class LocalAppsRepository private constructor() {
    /**
     * Marks a refresh in progress; only refreshApps takes it, through tryLock, and no read lock is
     * used.
     */
    private val mRwLock = ReentrantReadWriteLock()
    /**
     * Shared by the refresh, the add and remove tasks and the suggestion scan; every change to it
     * holds this list's monitor.
     */
    private var mLocalApps: MutableList<LocalApp> = ArrayList()
    /**
     * Three threads serve install and uninstall tasks, so tasks for the same package are not
     * guaranteed to run in the order they were submitted.
     */
    private val executor = Executors.newFixedThreadPool(3)
    private var job: CompletableJob? = null
    /**
     * Time the last installed-apps scan finished, which getLocalApps uses to skip refreshes less
     * than five seconds apart.
     */
    private var mLastSync: Date? = null

    val recentApps: ArrayList<LocalApp>
        get() = ArrayList()

    private fun addPackage(context: Context, packageName: String) {
        // Empty package names are dropped before any task is queued.
        if (packageName.isEmpty()) return
        executor.submit(
            Runnable {
                addPackageTask(
                    context,
                    packageName,
                    this
                )
            }
        )
    }

    @WorkerThread
    private fun getAppSuggestionsFor(suggestText: String, maxResults: Int): ArrayList<LocalApp> {
        // Returns an empty list when nothing is loaded yet or the query is empty; otherwise the
        // lowercase query must appear as an ordered subsequence of each lowercase name.
        if (mLocalApps.isNotEmpty() && suggestText.isNotEmpty()) {
            val lowerCaseText = suggestText.lowercase(Locale.US)
            val foundApps = ArrayList<LocalApp>()
            synchronized(mLocalApps) {
                for (app in mLocalApps) {
                    if (!matches(app, lowerCaseText)) continue
                    // An entry equal to one already found is skipped.
                    if (!foundApps.contains(app)) {
                        foundApps.add(app)
                    }
                }
            }
            // Ranks results by where the query's first character first appears in each lowercase
            // name; for the query "ca", "Camera" (index 0) comes before "Magic Cam" (index 4).
            val c = lowerCaseText[0]
            foundApps.sortWith { o1, o2 ->
                val indexStart1 = o1.name.lowercase(Locale.US)
                    .indexOf(c, 0, false)
                val indexStart2 = o2.name.lowercase(Locale.US)
                    .indexOf(c, 0, false)
                indexStart1.compareTo(indexStart2)
            }
            // Keeps at most maxResults entries; with 5 matches and maxResults 3, the first three
            // ranked entries are copied into a new list.
            return if (foundApps.size < maxResults) foundApps else ArrayList(
                foundApps.subList(
                    0,
                    maxResults
                )
            )
        }
        return ArrayList()
    }

    /**
     * Suspends the caller until a coroutine on the IO dispatcher has scanned the launcher
     * activities and resumed it with the result.
     */
    private suspend fun getInstalledApps(context: Context): List<LocalApp> =
        suspendCoroutine { continuation ->
            try {
                CoroutineScope(Dispatchers.IO).launch {
                    val apps = ArrayList<LocalApp>()
                    val launcherApps = getLauncherApps(context)
                    val mLauncherApps = context.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
                    // A null package lists every launcher activity for the current user, so a
                    // package with several such activities yields one entry per activity.
                    val activities = mLauncherApps.getActivityList(
                        null,
                        Process.myUserHandle()
                    )
                    for (info in activities) {
                        try {
                            val packageName = info.applicationInfo.packageName
                            // The app's own package and the home-screen apps found by
                            // getLauncherApps are left out.
                            if (isOurPackage(packageName) || launcherApps.contains(info.applicationInfo.packageName)) {
                                continue
                            }
                            val intent = context.packageManager.getLaunchIntentForPackage(
                                info.applicationInfo.packageName
                            )
                            // Activities whose package has no launch intent are skipped; an
                            // exception on one activity skips only that activity.
                            if (intent != null) {
                                val label = info.label.toString()
                                apps.add(LocalApp(label, info.applicationInfo.packageName, intent))
                            }
                        } catch (e: Exception) {
                            e.message
                        }
                    }
                    // Set only after a completed scan, which starts the five-second window checked
                    // in getLocalApps.
                    mLastSync = Date()
                    continuation.resume(apps)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                continuation.resume(emptyList())
            }
        }

    private fun getLauncherApps(context: Context): Set<String> {
        // Collects the packages that answer the HOME intent, so they can be kept out of the app
        // list.
        val launcherApps: MutableSet<String> = HashSet()
        val settingsAppsPackages = RemoteConfig.getString("settings_app_packages")
        try {
            val pm = context.packageManager
            val mainIntent = Intent(Intent.ACTION_MAIN)
            mainIntent.addCategory(Intent.CATEGORY_HOME)
            val resolveInfos = pm.queryIntentActivities(mainIntent, 0)
            for (item in resolveInfos) {
                val packageString = item.activityInfo.packageName
                // This is a substring test on the remote value, so a home package whose name
                // appears anywhere in that string is not excluded and stays listable.
                if (!settingsAppsPackages.contains(packageString)) {
                    launcherApps.add(item.activityInfo.packageName)
                }
            }
        } catch (e: Exception) {
            e.message
        }
        return launcherApps
    }

    private fun getLocalApps(context: Context, forceRefresh: Boolean): List<LocalApp> {
        // Without forceRefresh, the cached list is returned as it is, even when empty.
        if (!forceRefresh) {
            return mLocalApps
        }
        // For example, a forced call 3 s after the last sync computes 3 < 5 and returns the cache;
        // at 5 s or more it starts a refresh.
        if (mLastSync != null
            && (Date().time - mLastSync!!.time) / 1000L < 5L
        ) {
            return mLocalApps
        }
        // refreshApps returns before its scan ends, so the list returned here still holds the old
        // entries until the coroutine replaces them.
        refreshApps(context)
        return mLocalApps
    }

    private fun isOurPackage(packageName: String): Boolean {
        // Case-sensitive substring test against a fixed package prefix.
        return packageName.contains("com.welrovan.android", false)
    }

    private fun refreshApps(context: Context) {
        // A failed tryLock means a refresh is already running, so this call returns without
        // starting another.
        if (!mRwLock.writeLock().tryLock()) return
        job = Job()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val localApps: List<LocalApp> = getInstalledApps(context)
                // Clearing and refilling happen under the list's monitor, so a suggestion scan or
                // add/remove task never sees a half-built list.
                synchronized(mLocalApps) {
                    mLocalApps.clear()
                    mLocalApps.addAll(localApps)
                }
            } catch (e: InterruptedException) {
            } catch (e: ExecutionException) {
            } catch (e: TimeoutException) {
            } finally {
                // The job is completed and cleared whether or not the scan threw.
                job?.complete()
                job = null
            }
            // The write lock taken above is released on the main thread
            withContext(Dispatchers.Main) {
                mRwLock.writeLock().unlock()
            }
        }
    }

    private fun removePackage(packageName: String) {
        if (packageName.isEmpty()) return
        executor.submit(
            Runnable {
                removePackageTask(
                    packageName,
                    this
                )
            }
        )
    }

    companion object {
        private const val TAG = "##LocalAppsRepository##"
        private val blackListedAppsPackages: Set<String> = hashSetOf(
            "com.welrovan.android",
            "com.kite.android",
            "com.myweather.android",
            "com.thesweepshub.android",
            "com.primetimenews.android",
            "com.prizegrab.android",
            "com.samsung.android.app.watchmanagerstub"
        )
        /**
         * The single instance that every public companion function forwards to.
         */
        private val sInstance = LocalAppsRepository()

        private fun addPackageTask(
            context: Context,
            packageName: String,
            repository: LocalAppsRepository
        ) {
            try {
                val mLauncherApps = context.getSystemService(
                    Context.LAUNCHER_APPS_SERVICE
                ) as LauncherApps
                // Packages disabled for the current user are ignored.
                if (!mLauncherApps.isPackageEnabled(
                        packageName,
                        Process.myUserHandle()
                    )
                ) return
                val system = repository.getLauncherApps(context)
                // Applies the same exclusions as the full scan: the app's own package and home
                // apps.
                if (repository.isOurPackage(packageName) || system.contains(packageName)) return
                val intent = context.packageManager.getLaunchIntentForPackage(packageName)
                if (intent != null) {
                    // getApplicationInfo throws for an unknown package, and the catch below then
                    // leaves the list unchanged.
                    val applicationInfo = context.packageManager.getApplicationInfo(
                        packageName,
                        0
                    )
                    val applicationLabel = context.packageManager.getApplicationLabel(
                        applicationInfo
                    ).toString()
                    val localApp = LocalApp(applicationLabel, packageName, intent)
                    synchronized(repository.mLocalApps) {
                        // Adds the app only when no entry has this package name, so repeated
                        // install events don't create duplicates.
                        if (repository.mLocalApps.none { it.packageName == packageName }) repository.mLocalApps.add(
                            localApp
                        )
                    }
                }
            } catch (e: Exception) {
            }
        }

        private fun removePackageTask(packageName: String, repository: LocalAppsRepository) {
            try {
                synchronized(repository.mLocalApps) {
                    // Removing through the iterator avoids a ConcurrentModificationException and
                    // drops every entry with this package name, including one for each of its
                    // activities.
                    val localAppIterator = repository.mLocalApps.listIterator()
                    while (localAppIterator.hasNext()) {
                        val localApp = localAppIterator.next()
                        if (packageName == localApp.packageName) localAppIterator.remove()
                    }
                }
            } catch (e: Exception) {
            }
        }

        fun appInstalled(context: Context, packageName: String) {
            sInstance.addPackage(context, packageName)
        }

        fun appUnInstalled(packageName: String) {
            sInstance.removePackage(packageName)
        }

        fun getAppSuggestions(query: String, maxResults: Int): ArrayList<LocalApp> {
            return sInstance.getAppSuggestionsFor(query, maxResults)
        }

        fun getLocalApps(context: Context, forceRefresh: Boolean): List<LocalApp> {
            return sInstance.getLocalApps(context, forceRefresh)
        }

        fun getRecentApps(): ArrayList<LocalApp> {
            return sInstance.recentApps
        }

        private fun matches(localApp: LocalApp, favorite: String): Boolean {
            return matches(localApp.name.lowercase(Locale.US), favorite)
        }

        // True when the characters of pattern appear in text in the same order
        private fun matches(text: String, pattern: String): Boolean {
            // A greedy walk where j advances on each text character equal to pattern[j]; for text
            // "magic cam" and pattern "ca", it matches 'c' at 4 and 'a' at 7 and returns true. An
            // empty pattern, or one longer than the text, returns false.
            val l: Int = pattern.length
            val cCount: Int = text.length
            if (cCount < l || l <= 0) return false
            var i = 0
            var j = 0
            while (i < cCount) {
                if (text[i] == pattern[j] && ++j == l) return true
                i++
            }
            return false
        }

        private fun isBrowser(localApp: LocalApp): Boolean {
            return (blackListedAppsPackages.contains(localApp.packageName)
                    && localApp.name.contains("browser"))
        }
    }
}
