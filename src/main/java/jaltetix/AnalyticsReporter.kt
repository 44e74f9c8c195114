/*
 * Turns ad impressions and other events into analytics request URLs, queues them, and decides when
 * stored events are flushed. submit packs impression data into an event. fetch merges device,
 * install, attribution, experiment, header and event fields into the query of the configured base
 * URL. sendQueuedEvent then hands that URL to a worker and checks syncCacheIfDue. syncMutex keeps
 * the send path and processEvent from running at the same time, while eventCounter,
 * sessionStartMillis, cacheSyncer.sentFlag and AnalyticsManager.lock decide whether a flush
 * starts.
 */
package jaltetix

import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.preference.PreferenceManager
import java.util.Collections
import java.util.Locale
import java.util.StringTokenizer
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class AnalyticsReporter(
    val pixelGenerator: HttpConfig,
    val taskHolder: AnalyticsEventDao,
    val layerUtils: Any?
) : CacheBackend, AnalyticsSink {
    /**
     * Compared with AnalyticsManager.initCount in syncCacheIfDue; reaching that count makes a
     * flush due whatever the elapsed time.
     */
    val eventCounter = AtomicLong(0)
    /**
     * Start of the interval measured against analytics_cache_sync_interval; it is set when the
     * object is built.
     */
    var sessionStartMillis: Long = System.currentTimeMillis()
    val cacheSyncer = TrackingRepository(this)
    /**
     * SupervisorJob keeps one failing child, such as the event loop or a refresh, from cancelling
     * the others in this scope.
     */
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Mutex is not reentrant, so code holding it must not call another method here that locks it;
     * syncCacheIfDue takes no lock, which is why sendQueuedEvent can call it while holding this.
     */
    val syncMutex = Mutex()

    init {
        coroutineScope.launch(Dispatchers.IO) {
            startEventLoop(this@AnalyticsReporter)
        }
    }

    /**
     * The amount, label and number go under generic strvalue keys, and the event then follows the
     * same fetch path as any other event.
     */
    override suspend fun submit(adUnitId: String, label: String, amount: Double, number: Int) {
        val googleAnalyticsModel = Launcher2.newEvent("ad_impression")
        googleAnalyticsModel.addParam(amount, "strvalue")
        googleAnalyticsModel.addParam(label, "strvalue2")
        googleAnalyticsModel.addParam(number, "strvalue3")
        googleAnalyticsModel.addParam(adUnitId, "ad_unit_id")
        this.fetch(googleAnalyticsModel)
    }

    suspend fun processEvent(event: TrackingEvent) {
        syncMutex.withLock {
            withContext(Dispatchers.IO) {
                processEventWorker(event, this@AnalyticsReporter)
            }
        }
    }

    override suspend fun fetch(p: ComponentInfo?) {
        val queryParams = HashMap<String?, Any?>()
        queryParams["event_value"] = "1"
        val context = pixelGenerator.context
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // With no saved install time the default is now, so the difference is 0 and days is "0";
        // an install 36 hours ago gives 129600000 ms, which toDays truncates to 1.
        val installMillis = System.currentTimeMillis() - defaultSharedPreferences.getLong(
            "app_install_time",
            System.currentTimeMillis()
        )
        queryParams["days"] = TimeUnit.MILLISECONDS.toDays(installMillis).toString()
        queryParams["app_ver"] = AnalyticsManager.instance!!.config.versionCode.toString()
        queryParams["app_vern"] = AnalyticsManager.instance!!.config.appVersionName
        queryParams["app_install_vern"] = AnalyticsManager.instance!!.config.installVersionName
        queryParams["os_ver"] = Build.VERSION.RELEASE
        queryParams["api_level"] = Build.VERSION.SDK_INT.toString()
        queryParams["model"] = Build.MODEL
        queryParams["os"] = "android"
        // Stored as a Locale object and turned into text by toString when the URL is built, for
        // example "en_US".
        queryParams["phone_locale"] = Locale.getDefault()
        val deviceBrand = Build.BRAND
        if (TextUtils.isEmpty(deviceBrand)) {
            queryParams["brand"] = Build.MANUFACTURER
        } else {
            queryParams["brand"] = deviceBrand
        }
        val launcherMode = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("current_launcher_mode", "just_once")
        queryParams["launcher_mode"] = launcherMode!!
        val referrer = pixelGenerator.tag
        if (referrer != null) {
            queryParams["advrt_id"] = referrer
        }
        // Only night yes reports dark; undefined reports light.
        queryParams["device_theme"] =
            if ((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) "dark" else "light"
        queryParams["af1"] =
            PreferenceManager.getDefaultSharedPreferences(context).getString("media_source", "")
        queryParams["af3"] =
            PreferenceManager.getDefaultSharedPreferences(context).getString("campaign", "")
        queryParams["af4"] =
            PreferenceManager.getDefaultSharedPreferences(context).getString("adgroup", "")
        queryParams["af5"] =
            PreferenceManager.getDefaultSharedPreferences(context).getString("creative", "")
        // Unlike days above, a missing install time defaults to 0 here, so the formatted date is
        // the epoch day.
        queryParams["Distribution_Date"] =
            DateFormatter.formatUtcTimestamp(
                PreferenceManager.getDefaultSharedPreferences(context)
                    .getLong("app_install_time", 0), "yyyy-MM-dd"
            )
        queryParams["install_src"] =
            PreferenceManager.getDefaultSharedPreferences(context)
                .getString("APP_SOURCE", "playstore")
        queryParams["ua"] = pixelGenerator.userAgent
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        var variant = prefs.getInt("onboarding_variant", -1)
        // The first read persists variant 0, so every later event reports the same value.
        if (variant < 0) {
            variant = 0
            prefs.edit().putInt("onboarding_variant", 0).apply()
        }
        queryParams["onboarding_variant"] = variant
        // Headers are merged after the base fields, so a header with the same key replaces that
        // field.
        val requestHeaders = pixelGenerator.headers as Map<String?, Any?>
        queryParams.putAll(requestHeaders)
        val prefs2 = PreferenceManager.getDefaultSharedPreferences(context)
        queryParams["ABExp1"] = RemoteConfig.getString("ABExp1")
        queryParams["ABExp2"] = RemoteConfig.getString("ABExp2")
        queryParams["ABExp3"] = RemoteConfig.getString("ABExp3")
        queryParams["ABExp4"] = RemoteConfig.getString("ABExp4")
        queryParams["ABExp5"] = RemoteConfig.getString("ABExp5")
        queryParams["ABExp6"] = prefs2.getString("ABExp6", null)
        queryParams["ExpID"] = prefs2.getString("ExpID", null)

        // Event parameters are merged last and override any earlier key of the same name.
        if (p != null) {
            val additionalParams = p.params()
            queryParams.putAll(additionalParams)
        }
        var builder = Uri.parse(RemoteConfig.getString("analytics_base_url")).buildUpon()
        for ((key, value) in queryParams.entries) {
            // Entries with a null key are dropped; null values still pass through toString and are
            // sent as "null", as with an unset ABExp6.
            if (key == null) {
                continue
            }
            builder = builder.appendQueryParameter(key, value.toString())
        }
        val queryString = RemoteConfig.getString("analytics_default_params")
        val params: MutableMap<String, String>
        if (TextUtils.isEmpty(queryString)) {
            params = Collections.emptyMap()
        } else {
            // Example: "a=1&b=&c=2=3" keeps only a=1, because "b=" splits to ["b"] after trailing
            // blanks are dropped and "c=2=3" yields three parts.
            val tokenizer = StringTokenizer(queryString, "&")
            params = HashMap()
            while (tokenizer.hasMoreTokens()) {
                val parts = tokenizer.nextToken().split("=".toRegex()).dropLastWhile { it.isEmpty() }
                if (parts.size != 2) {
                    continue
                }
                params[parts[0]] = parts[1]
            }
        }
        // These defaults are appended after the event fields; appendQueryParameter adds rather
        // than replaces, so a key present in both appears twice.
        for ((key, value) in params.entries) {
            builder = builder.appendQueryParameter(key, value)
        }
        val url = builder.toString()
        sendQueuedEvent(url)
        withContext(Dispatchers.Default) {
            logQueuedEvent(url, "Analytics  V2: ", "queue Event")
        }
    }

    /**
     * The worker call and the flush check run under one lock hold, so processEvent cannot run
     * between them.
     */
    suspend fun sendQueuedEvent(url: String) {
        syncMutex.withLock {
            withContext(Dispatchers.IO) {
                sendQueuedEventWorker(this@AnalyticsReporter, url)
            }
            syncCacheIfDue()
        }
    }

    /**
     * If stored events exist, sentFlag is set so syncCacheIfDue stops triggering and the send runs
     * on cacheSyncer's scope with the lock still held; if none exist, the lock taken in
     * syncCacheIfDue is released here.
     */
    suspend fun flushQueuedEvents() {
        val events = withContext(Dispatchers.IO) {
            AnalyticsEventsQuery(this@AnalyticsReporter).execute()
        }
        if (events.isNotEmpty()) {
            cacheSyncer.sentFlag.set(true)
            cacheSyncer.scope.launch(cacheSyncer.dispatcher) {
                cacheSyncer.send(events)
            }
        } else AnalyticsManager.lock.release()
    }

    override fun clear() {
        val emptyHeaders = DefaultHeaders(pixelGenerator)
        // Headers are replaced by an unmodifiable view of a DefaultHeaders built from the config.
        pixelGenerator.headers = Collections.unmodifiableMap(emptyHeaders)
    }

    override suspend fun refresh() {
        // The mutex is held only while launching, so refreshWorker itself runs after the lock is
        // released.
        syncMutex.withLock {
            coroutineScope.launch(Dispatchers.Default) {
                refreshWorker(this@AnalyticsReporter)
            }
        }
    }

    // Flushes the cache once enough events were counted or the sync interval has elapsed.
    suspend fun syncCacheIfDue() {
        // Example: with initCount 20 and 20 counted events, a sync is due whatever the elapsed
        // time; while sentFlag is true, no sync is due.
        val shouldSync =
            !cacheSyncer.sentFlag.get() &&
                (eventCounter.get() >= AnalyticsManager.initCount ||
                    System.currentTimeMillis() - sessionStartMillis >
                    RemoteConfig.getInstance().getLong("analytics_cache_sync_interval").toLong())
        // tryAcquire does not wait: if another flush holds the lock, this check is skipped
        // instead.
        val shouldFlush = if (shouldSync) AnalyticsManager.lock.tryAcquire() else false
        if (shouldFlush) {
            flushQueuedEvents()
        }
    }
}
