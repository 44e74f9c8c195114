/*
 * Sends text searches to the configured search provider and opens the result in a browser,
 * preferring a Custom Tab. performSearch URL-encodes the query and builds a result URL; for
 * monetised web providers it applies a rate limit kept in the data store and packs tracking
 * parameters into param2. It then hands the URL to openInBrowser and records history in the
 * background. openInBrowser lists installed browsers for analytics, picks the default browser's
 * Custom Tabs service or Chrome's, and otherwise falls back to a plain VIEW intent or
 * BrowserUtils.openFallback. Providers that are not WebSearchProvider yield null and open nothing.
 */
package jaltetix

import android.app.Activity
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.net.Uri
import android.os.SystemClock
import android.util.Base64

import androidx.appcompat.content.res.AppCompatResources
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import ch.android.launcher.globalsearch.providers.web.BingWebSearchProvider
import ch.android.launcher.globalsearch.providers.web.WebSearchProvider
import ch.android.launcher.search.SearchActivity

import com.android.launcher3.R
import com.google.gson.Gson
import com.welrovan.android.model.CustomAnalyticsEvent.Event.newEvent
import com.welrovan.android.model.CustomChromeActionButton

import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import kotlinx.coroutines.launch

/**
 * performSearch checks the type of this provider to choose between web handling and returning
 * null.
 */
fun getSearchProvider(context: Context) = SearchProviderResolver.getInstance(context).provider()

/**
 * Browser and Custom Tabs support are checked again on every call, so newly installed or removed
 * browsers are picked up without caching. The custom tab's search button and bottom bar lead back
 * to the search screen with the searched term and this address (its address row).
 */
fun openInBrowser(context: Context, url: String?, searchSource: String?, searchTerm: String? = null) {
    // first is the default browser's package and second its version; when the pair is null both
    // are null, and the analytics value then reads "null-null".
    val browserAppInfo = BrowserUtils.getBrowserSource(context)
    val browserSrc = browserAppInfo?.first
    val browserSrcVer = browserAppInfo?.second
    val installedBrowsers = ArrayList<String>()
    // The placeholder address only serves to match every activity that can open web links;
    // MATCH_ALL also includes handlers that are not defaults.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
    intent.addCategory(Intent.CATEGORY_BROWSABLE)
    val resInfos: List<ResolveInfo> =
        context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL)
    for (ri in resInfos) {
        val pckg = ri.activityInfo.packageName
        try {
            val pi = context.packageManager.getPackageInfo(pckg, 0)
            // Each entry reads package-version, for example "pkg-Unknown" when the version name is
            // null; a package that disappears between the query and this lookup is skipped.
            installedBrowsers.add("$pckg-" + (pi.versionName ?: "Unknown"))
        } catch (e: PackageManager.NameNotFoundException) {
        }
    }
    // Null when no browser resolved, which later sends the link to the fallback instead of a plain
    // VIEW intent.
    val browserSrcList = installedBrowsers.joinToString(", ").takeIf { it.isNotEmpty() }
    val analyticsEvent = newEvent("search_browser_source")
        .addProperty("search_src", searchSource)
        .addProperty("strvalue", "$browserSrc-$browserSrcVer")
        .addProperty("strvalue2", browserSrcList)
    var isChromeTabSupported = false
    // The default browser's own Custom Tabs service is only considered under this remote flag;
    // otherwise Chrome is the only candidate.
    if (RemoteConfig.isEnabled("platform_search_default_tab_toggle")) {
        val serviceIntent = Intent("android.support.customtabs.action.CustomTabsService")
        serviceIntent.setPackage(browserSrc)
        val customTabServices: List<ResolveInfo> =
            context.packageManager.queryIntentServices(serviceIntent, 0)
        isChromeTabSupported = customTabServices.isNotEmpty()
    }
    val eveintent = Intent("android.support.customtabs.action.CustomTabsService")
    eveintent.setPackage("com.android.chrome")
    val evecustomTabServices: List<ResolveInfo> =
        context.packageManager.queryIntentServices(eveintent, 0)
    val hasChromeTab = evecustomTabServices.isNotEmpty()
    // With no Custom Tabs service at all, the link opens through a plain VIEW intent, or through
    // the fallback when no browser was found or the launch fails; the browser-source event built
    // above is not sent on this path.
    if (!isChromeTabSupported && !hasChromeTab) {
        AnalyticsLogger.log(
            newEvent("search_chrome_exception_triggered")
                .addProperty("strvalue", context.getString(R.string.str_chrome_tab_not_available))
        )
        if (browserSrcList == null) {
            AnalyticsLogger.log(newEvent("search_no_browsers_found"))
            BrowserUtils.openFallback(context, url, searchSource, true)
        } else {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // Starting an activity from a context that is not an Activity requires a new task.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.sourceBounds = null
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                AnalyticsLogger.log(newEvent("search_no_browsers_found"))
                BrowserUtils.openFallback(context, url, searchSource, true)
            }
        }
        return
    }

    val tabLauncher = CustomTabLauncher(context)
    tabLauncher.searchTerm = searchTerm
    // Example: with the flag on and the default browser exporting the service, that browser is
    // preferred; otherwise Chrome is used, which passed the check at hasChromeTab.
    if (isChromeTabSupported) {
        analyticsEvent.addProperty("strvalue3", browserSrc)
        tabLauncher.preferredPackage = browserSrc
    } else {
        tabLauncher.preferredPackage = "com.android.chrome"
        analyticsEvent.addProperty("strvalue3", "com.android.chrome")
    }
    // The action button needs a Bitmap, so vector drawables are rasterised at their intrinsic
    // size; any other drawable type throws here, outside the try below, before any tab opens.
    val bitmap: Bitmap? =
        when (val drawable = AppCompatResources.getDrawable(context, R.drawable.ic_search_shadow)) {
            is BitmapDrawable -> {
                drawable.bitmap
            }
            is VectorDrawableCompat, is VectorDrawable -> {
                Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                ).also {
                    val canvas = Canvas(it)
                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                    drawable.draw(canvas)
                }
            }
            else -> {
                throw IllegalArgumentException("unsupported drawable type")
            }
        }
    try {
        val actionLinkBitmap = bitmap?.let {
            // Tapping the icon returns to the search screen with the searched term and the current
            // URL.
            val searchIntent = SearchActivity.newIntent(context, true, searchTerm, url)
            searchIntent.putExtra("source", "Chrome Custom Tab icon")
            val pendingIntent = PendingIntent.getActivity(
                context,
                SystemClock.uptimeMillis().toInt(), // requestCode
                searchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            pendingIntent?.let { action -> CustomChromeActionButton(it, "Search", action, true) }
        }
        tabLauncher.launchCustomTab(
            url,
            R.color.search_custom_chrome_tab,
            actionLinkBitmap,
            false
        )
        // The browser-source event is only logged after a successful launch; an exception logs a
        // separate event and is not rethrown.
        AnalyticsLogger.log(analyticsEvent)
    } catch (e: Exception) {
        AnalyticsLogger.log(
            newEvent("search_chrome_exception_triggered")
                .addProperty("strvalue", e.message)
        )
    } finally {
        // Runs after both success and failure, so the Custom Tabs service connection is released
        // either way.
        tabLauncher.unbindConnection()
    }
}

fun searchFromAppDrawer(context: Context, query: String) =
    performSearch(context, query, eventSrc = "Appdrawer", searchSource = "search_appdrawer", searchMethod = "text")

fun performSearch(
    context: Context,
    query: String,
    searchSource: String = "",
    searchMethod: String?,
    silent: Boolean = false,
    eventSrc: String,
): String? {
    // Encoded once and reused for every URL variant, while the raw query still goes to
    // openInBrowser and history.
    val utf8Query = URLEncoder.encode(query, "UTF-8")
    val searchProvider = getSearchProvider(context)

    val resultUrl: String? = if (searchProvider is WebSearchProvider) {
        // Silent searches skip the monetised branch entirely.
        val searchUrl = if (searchProvider.isMonitisationEnabled && !silent) {
            val defaultParams = AnalyticsDefaults.defaultParams
            val baseUrl = AppComponents.from(context).dataStore.let { dataStor ->
                dataStor.getString("yahoo_search_base_url_pref", null)
            }
            val dataStore = AppComponents.from(context).dataStore
            val searchThreshold = RemoteConfig.getConfig().getValue("Search_OverFlow_Max_Allowed_Searches")
                .let {it.toInt()}
            val searchTimeWindowBasedOnTime = TimeUnit.MINUTES.toMillis(
                RemoteConfig.getConfig().getValue("Search_OverFlow_Time_Frame")
            )
            // Count searches in the configured time window; past the limit the fallback URL is used
            var lastYahooSearchTime = dataStore.getLong("pref_last_yahoo_search_time", 0L)
            var lastYahooSearchCount = dataStore.getLong("pref_last_yahoo_search_count", 0L)
            val currentcallTime = System.currentTimeMillis()
            // Fixed window, e.g. limit 5 and 60 minutes: a search at minute 0 resets the window, a
            // sixth search by minute 59 counts 6 > 5 and uses the formatted fallback, and the
            // first search at minute 60 or later resets the count to 0 and then 1.
            if (currentcallTime - lastYahooSearchTime >= searchTimeWindowBasedOnTime) {
                lastYahooSearchTime = currentcallTime
                dataStore.putLong("pref_last_yahoo_search_time", lastYahooSearchTime)
                lastYahooSearchCount = 0L
            }
            lastYahooSearchCount += 1L
            val hasSearched = lastYahooSearchCount > searchThreshold
            // The count is saved even past the limit, so it keeps growing until the window resets.
            dataStore.putLong("pref_last_yahoo_search_count", lastYahooSearchCount)
            val resultUrl = if (hasSearched) {
                String.format(AnalyticsDefaults.analyticsTag, utf8Query)
            } else {
                // Without a stored base URL this is null, and the provider's own result URL is
                // used further down.
                if (baseUrl == null) {
                    null
                } else {
                    baseUrl + utf8Query
                }
            }
            // Bing providers, and a null resultUrl, pass through unchanged.
            val yahooUrl = if (searchProvider !is BingWebSearchProvider && resultUrl != null) {
                val uri = Uri.parse(resultUrl)
                val params = HashMap<String, String>()
                // Rebuilding the query through a HashMap keeps one value per name and does not
                // preserve order; names whose lookup returns null are logged and left out.
                for (name in uri.queryParameterNames) {
                    val value: String? = uri.getQueryParameter(name)
                    value?.let { params.put(name, it) }
                    if (value == null) {
                        AnalyticsLogger.log(
                            newEvent("param2_null_query_param")
                                .addProperty("strvalue", uri)
                                .addProperty("strvalue2", name)
                        )
                    }
                }
                val builder = uri.buildUpon().clearQuery()
                params.forEach { (k, v) ->
                    builder.appendQueryParameter(k, v)
                }
                // Tracking fields are written into AnalyticsDefaults.defaultParams; experiment
                // entries with null values are filtered out before being merged.
                val searchParams = AnalyticsDefaults.defaultParams
                searchParams.put("search_src", searchSource)
                val dataStore = AppComponents.from(context).dataStore
                searchParams.put(
                    "app_install_vern",
                    dataStore.getString("app_install_version_name_pref", null)
                )
                searchParams.put("eventsrc", eventSrc)

                searchParams.put("device_theme", if (BrowserUtils.isDarkMode(context)) "darkmode" else "lightmode")
                searchParams.put("launcher_mode", dataStore.getString("current_launcher_mode", "just_once"))
                searchParams.putAll(mapOf<String, String?>(
                    "ABExp1" to RemoteConfig.getExp("ABExp1"),
                    "ABExp2" to RemoteConfig.getExp("ABExp2"),
                    "ABExp3" to RemoteConfig.getExp("ABExp3"),
                    "ABExp4" to RemoteConfig.getExp("ABExp4"),
                    "ABExp5" to RemoteConfig.getExp("ABExp5"),
                    "ABExp6" to dataStore.getString("ABExp6", null),
                    "ExpID" to dataStore.getString("ExpID", null),
                ).filterValues { it != null })
                searchParams.put("af1", dataStore.getString("media_source", ""))
                searchParams.put("af3", dataStore.getString("campaign", ""))
                searchParams.put("af4", dataStore.getString("adgroup", ""))
                searchParams.put("af5", dataStore.getString("creative", ""))
                searchParams.put("af5", dataStore.getString("creative", ""))
                // An unset install time reads as 0 and is formatted as a UTC yyyy-MM-dd date.
                searchParams.put("Distribution_Date", DateFormatter.formatUtcTimestamp(dataStore.getLong("app_install_time", 0L), "yyyy-MM-dd"))
                searchParams.put("search_m", searchMethod)
                searchParams.put("appid", RemoteConfig.getExp("analytics_appid"))

                // The parameters travel as unpadded base64 JSON in param2
                val param2Base64 = Gson().toJson(searchParams, HashMap::class.java)
                    .toByteArray(CharsetHolder.charset)
                    .let { Base64.encode(it, Base64.NO_PADDING or Base64.NO_WRAP) }
                    .toString(CharsetHolder.charset)
                    .let { Pattern.compile("=").matcher(it).replaceAll("") }
                // appendQueryParameter percent-encodes the value, so base64 characters such as '+'
                // and '/' survive inside the URL.
                builder.appendQueryParameter("param2", param2Base64)
                builder.toString()
            } else {
                resultUrl
            }
            (yahooUrl ?: searchProvider.getResultUrl(utf8Query)).also {
                // Opening the browser is a side effect; the same URL is also returned to the
                // caller.
                openInBrowser(context, it, searchSource, query)
                if (RemoteConfig.isEnabled("fire_external_yahoo_beacon")) {
                    // The beacon runs on a background executor, so the search does not wait for
                    // it.
                    BackgroundExecutors.executor.submit(Runnable {
                        context.deferredInit(DeferredInitTask.PING_EXTERNAL_YAHOO_BEACON)
                    })
                }
            }
        } else {
            (if (!silent) searchProvider.getResultUrl(utf8Query) else query).also {
                // In silent mode the raw, unencoded query itself is opened and returned instead of
                // a provider URL.
                openInBrowser(context, it, searchSource, query)
            }
        }

        // History is written in a coroutine, and only for searches that are not silent.
        if (!silent) {
            DefaultCoroutineScope.INSTANCE.launch {
                searchHistoryInsertCoroutine(query)
            }
        }
        searchUrl
    } else {
        // Providers that are not web providers neither open a browser nor record history.
        null
    }
    return resultUrl
}
