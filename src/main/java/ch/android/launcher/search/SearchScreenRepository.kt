/*
 * Gathers data for a search screen: popular words, recently used apps, recent searches and web
 * search suggestions, each returned as a Result. Recent apps start from the prediction state's
 * component keys. getAppInfoList resolves those keys to AppInfo objects, and
 * transformToAppsUiModel turns them into AppIconModel items. The built list is kept in
 * recentAppsUiList and reused until fetchNew is true or the list is empty. The OrEmpty variants
 * unwrap a Result into a plain list and give an empty list for any status other than SUCCESS.
 */
package ch.android.launcher.search

import android.content.Context
import android.content.pm.LauncherActivityInfo
import android.os.Process
import android.os.UserHandle

import ch.android.launcher.globalsearch.providers.web.WebSearchProvider
import ch.android.launcher.search.models.AppIconModel

import com.android.launcher3.AppInfo
import com.android.launcher3.Launcher
import com.android.launcher3.appprediction.PredictionUiStateManager
import com.android.launcher3.compat.LauncherAppsCompat
import com.android.launcher3.compat.UserManagerCompat
import com.android.launcher3.util.ComponentKey
import com.welrovan.android.model.CustomSearch
import com.welrovan.android.model.PopularWord
import com.welrovan.android.model.Result

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import jaltetix.PopularWordRepository
import jaltetix.RecentSearchDataSource

class SearchScreenRepository(
    private val popularWordRepo: PopularWordRepository,
    private val searchSuggestionRepo: WebSearchProvider,
    private val recentSearchRepo: RecentSearchDataSource
) : SearchRepository {

    private val TAG = "##SearchScreenRepository##"

    /**
     * Cache for getRecentApps, cleared and refilled on every refetch.
     */
    private var recentAppsUiList: MutableList<AppIconModel> = mutableListOf()

    // FETCHES INFO FROM THE APP STORE
    private suspend fun getAppInfoList(
        componentKeyList: List<ComponentKey>,
        context: Context
    ): List<AppInfo> {
        // The lookups run on the IO dispatcher, so callers may invoke this from the main thread.
        return withContext(Dispatchers.IO) {
            val appInfo = arrayListOf<AppInfo>()
            val currentUser: UserHandle = Process.myUserHandle()

            val launcher = Launcher.getLauncher( context )

            // When no launcher is found the loop is skipped and an empty list comes back.
            if (launcher != null) {
            val launchAppCompat = LauncherAppsCompat.getInstance(launcher)
            // Quiet mode is read once for the current user and applied to every AppInfo built by
            // the fallback below.
            val quietModeEnabled: Boolean = UserManagerCompat.getInstance(launcher).isQuietModeEnabled(currentUser)

            for (ck: ComponentKey in componentKeyList) {
                // The apps store is tried first; a null appsView or appsStore also falls through
                // to the fallback.
                val aI: AppInfo? = launcher.appsView?.appsStore?.getApp(ck)
                if (aI != null) {
                    appInfo.add(aI)
                } else {
                    // NOT IN THE APPS STORE: BUILD IT FROM THE LAUNCHER ACTIVITY LIST
                    val activityList: List<LauncherActivityInfo> =
                        launchAppCompat.getActivityList(
                            ck.componentName.packageName,
                            currentUser
                        )
                    // Only an exact component match is used, and the break keeps at most one entry
                    // per key. A key with no match adds nothing, so the result can be shorter than
                    // the key list, though it keeps the list's order.
                    for (ai: LauncherActivityInfo in activityList) {
                        if (ai.componentName == ck.componentName) {
                            val appinfot = AppInfo(ai, currentUser, quietModeEnabled)
                            appInfo.add(appinfot)
                            break
                        }
                    }
                }
            }
            }

            appInfo
        }
    }

    // CONVERTS LIST<APPINFO> TO LIST<UIMODEL>
    private suspend fun transformToAppsUiModel(
        appInfoList: List<AppInfo>,
        context: Context
    ): List<AppIconModel> {
        return withContext(Dispatchers.IO) {
            val appIconUiModelList = mutableListOf<AppIconModel>()
            for (appInfo: AppInfo in appInfoList) {
                try {
                    // A failing conversion drops only that app; the rest are still converted.
                    appIconUiModelList.add(appInfo.convertToAppIconModel(context))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            appIconUiModelList
        }
    }

    /** CLEAR CACHE */
    suspend fun clearCache(placementId: String): Result<Boolean> {
        return popularWordRepo.getDataSource().clearCache(placementId)
    }

    // GET THE APP UI MODEL FROM THE COMPONENT KEY
    suspend fun getAppUiModel(componentKeys: List<ComponentKey>, context: Context): List<AppIconModel> {
        val appInfoList = getAppInfoList(componentKeys, context)
        return transformToAppsUiModel(appInfoList, context)
    }

    /** POPULAR WORDS */
    override suspend fun getPopularWords(placementId: String, count: Int): Result<List<PopularWord>> {
        return withContext(Dispatchers.IO) {
            val remoteData =
                popularWordRepo.getDataSource().getPopularWords(placementId, count)
            remoteData
        }
    }

    /** RECENTLY USED APPS */
    override suspend fun getRecentApps(count: Int, context: Context, fetchNew: Boolean): Result<List<AppIconModel>> {
        // A refetch happens when asked for or when nothing is cached. Otherwise the cached list is
        // returned and count is ignored.
        if (fetchNew || recentAppsUiList.isEmpty()) {
            val launcherContext = context
            val appCount = count
            val state =
                PredictionUiStateManager.INSTANCE[launcherContext].currentState
            // take keeps the first count predictions, for example 3 of 5, or all of them when
            // fewer exist; a count of 0 yields an error result, and a negative count makes take
            // throw.
            val appPredictionInfo = state.apps.take(appCount)
            val componentKeys = appPredictionInfo.map { it.componentKey }

            val uiModels = getAppUiModel(componentKeys, launcherContext)
            // The cache is replaced even when uiModels is empty, so the next call refetches
            // instead of returning a cached empty list.
            recentAppsUiList.clear()
            recentAppsUiList.addAll(uiModels )
            // An empty list is reported as an error rather than as an empty success.
            return if (uiModels.isEmpty()) Result.error("Unable to fetch Recent Apps")
            else {
                Result.success(uiModels)
            }
        }
        else {
            return Result.success(recentAppsUiList)
        }
    }

    /** RECENT SEARCHES LIST */
    override suspend fun getRecentSearches(
        query: String,
        maxCount: Int
    ): Result<List<CustomSearch>> {
        return withContext(Dispatchers.IO) {
            val programName = query
            val remoteData =
                recentSearchRepo.dataSource.value.search(programName, maxCount)
            // No matching entries gives an error result, which getRecentSearchesOrEmpty turns back
            // into an empty list.
            if (remoteData.isEmpty()) Result.error("Unable to fetch Recent Searches")
            else Result.success(remoteData)
        }
    }

    suspend fun getRecentSearchesOrEmpty(query: String, maxCount: Int): List<CustomSearch> =
        withContext(
            Dispatchers.IO
        ) {
            // with makes status and data of the returned Result directly readable in the when.
            return@withContext with(getRecentSearches(query, maxCount)) {
                when (status) {
                    // A success carrying null data still gives an empty list, so callers never
                    // receive null.
                    Result.Status.SUCCESS -> data ?: emptyList()

                    Result.Status.ERROR -> emptyList()

                    else -> emptyList()
                }
            }
        }

    /** SEARCH SUGGESTIONS */
    override suspend fun getSearchSuggestions(
        query: String,
        maxCount: Int
    ): Result<List<String>> {
        return withContext(Dispatchers.IO) {
            val remoteData =
                searchSuggestionRepo.getSuggestions(query, maxCount)
            // As with recent searches, an empty suggestion list is treated as a failure.
            if (remoteData.isEmpty()) {
                Result.error("Unable to fetch Search suggestions")
            } else {
                Result.success(remoteData)
            }
        }
    }

    suspend fun getSearchSuggestionsOrEmpty(query: String, maxCount: Int): List<String> =
        withContext(Dispatchers.IO) {
            // Every status other than SUCCESS yields an empty list, and so does SUCCESS with null
            // data.
            return@withContext with(getSearchSuggestions(query, maxCount)) {
                when (status) {
                    Result.Status.SUCCESS -> data ?: emptyList()

                    Result.Status.ERROR -> emptyList()

                    else -> emptyList()
                }
            }
        }
}
