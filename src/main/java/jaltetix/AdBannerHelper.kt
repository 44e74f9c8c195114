/*
 * Manages Google Ad Manager banner views inside FrameLayout containers: it creates or reuses
 * AdManagerAdView instances, attaches them, sends load requests and paints a placeholder drawable
 * picked from the requested ad sizes. updateAdContainer is the main entry point. It hides the
 * container for disabled or non-small units. Otherwise it reuses a cached view, which is attached
 * at once while loadNewAd preloads a replacement, or it builds and loads a new view, or it hands
 * off to applyAdContainerMargins or prepareAd. These methods share state through AdBaseDataModel's
 * adView, isLoading and adSizes, and deferred work such as AdRefreshTask and ScheduledTask2 is
 * posted to the main looper.
 */
package jaltetix

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex

object AdBannerHelper {

    /**
     * Coroutine scope built from a SupervisorJob plus Dispatchers.Main, so coroutines launched
     * from it start on the main thread.
     */
    @JvmField
    val scope = AdScope(
        SupervisorJob() + Dispatchers.Main
    )

    val adLoadState = Mutex()

    @JvmStatic
    fun computeAdSize(
        layout: FrameLayout
    ): AdSize {
        val context = layout.context

        val windowManager =
            context.getSystemService(
                Context.WINDOW_SERVICE
            ) as WindowManager

        // From API 30 the container width is used, falling back to the window width;
        // older versions always use the full display width.
        val containerWidth =
            if (
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
            ) {
                val bounds = windowManager
                    .getCurrentWindowMetrics()
                    .bounds
                if (layout.width == 0) {
                    bounds.width().toFloat()
                } else {
                    layout.width.toFloat()
                }
            } else {
                Resources.getSystem()
                    .displayMetrics
                    .widthPixels
                    .toFloat()
            }

        val density =
            context.resources
                .displayMetrics.density

        // Converting pixels to dp truncates: a 1080 px container at density 2.75 gives 392.7, so
        // adWidth becomes 392.
        val adWidth = (
            containerWidth / density
            ).toInt()

        // The anchored adaptive size keeps that dp width and takes its height from the SDK for the
        // current orientation.
        return AdSize
            .getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                context,
                adWidth
            )
    }

    /**
     * Clears the container's placeholder background and existing children, then detaches adView
     * from any earlier parent, because addView fails for a view that already has a parent.
     */
    fun attachAdView(
        layout: FrameLayout,
        adView: AdManagerAdView
    ) {
        layout.setBackground(null)
        layout.removeAllViews()

        val old = adView.parent
        if (old is ViewGroup) {
            old.removeView(adView)
        }

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        val params =
            FrameLayout.LayoutParams(
                -1,
                -2
            )

        adView.setLayoutParams(params)
        layout.addView(adView, params)
    }

    /**
     * Picks a neutral placeholder from the sizes. A single size returns its own drawable, or null
     * for any size other than the three listed. Two or more sizes return the medium rectangle
     * placeholder when MEDIUM_RECTANGLE is among them and the large banner one otherwise, so
     * [BANNER, LARGE_BANNER] gives the large banner placeholder.
     */
    fun getPlaceholderRes(
        adSizes: Array<AdSize>
    ): Int? {
        adSizes.toString()

        if (adSizes.size == 1) {
            return when (adSizes[0]) {

                AdSize.MEDIUM_RECTANGLE ->
                    R.drawable.ad_medium_rectangle_placeholder

                AdSize.BANNER ->
                    R.drawable.ad_banner_placeholder

                AdSize.LARGE_BANNER ->
                    R.drawable.ad_large_banner_placeholder

                else -> null
            }
        }

        // Only an empty array reaches this check, because size 1 has already returned, so empty
        // input yields null.
        if (adSizes.size < 2) {
            return null
        }

        val mediumRectangle = AdSize.MEDIUM_RECTANGLE

        return if (
            adSizes.contains(
                mediumRectangle
            )
        ) {
            R.drawable.ad_medium_rectangle_placeholder
        } else {
            R.drawable.ad_large_banner_placeholder
        }
    }

    /**
     * Shows the model's ad in a container. adViewOnly chooses between the cache-driven path and
     * the path that reuses or prepares the view kept on the model, and the container is shown only
     * after the isSmall and isAdUnitEnabled checks pass.
     */
    fun updateAdContainer(
        adContainer: FrameLayout,
        model: AdBaseDataModel,
        adViewOnly: Boolean,
        isSmall: Boolean,
        needContainer: Boolean,
        isLight: Boolean
    ) {
        val adUnitId = model.adUnitId

        // isSmall false always clears and hides the container, whatever isAdUnitEnabled returns.
        if (
            !isSmall ||
            !AdManagerHelper.isAdUnitEnabled(
                adUnitId,
                isSmall
            )
        ) {
            adContainer.removeAllViews()
            ViewClickHelper
                .hide(adContainer)
            return
        }

        ViewClickHelper.show(adContainer)

        if (adViewOnly) {
            val cache = AdManagerCache.instance

            cache
                .evictAdUnit(
                    model.adUnitId,
                    false,
                    null
                )

            val existing =
                cache
                    .getAdView(
                        adUnitId,
                        true
                    )

            val adSizes = model.adSizes
            val adView: AdManagerAdView
            val reusing: Boolean

            if (existing != null) {
                adView = existing
                reusing = true
            } else {
                adView =
                    AdManagerAdView(
                        adContainer.context
                    )
                adView.setAdUnitId(adUnitId)
                adView.setAdSizes(
                    *adSizes.copyOf()
                )
                reusing = false

                // The neutral placeholder is applied only to a freshly built view, because a
                // reused view is attached straight away.
                getPlaceholderRes(adSizes)?.let {
                    adContainer.setBackgroundResource(
                        it
                    )
                }
            }

            // Both branches store the view on the model, where refreshAd and
            // applyAdContainerMargins read it later.
            model.adView = adView
            val eventSource =
                model.eventSource

            if (reusing) {
                // Show the cached ad now and load a fresh one for the next time.
                attachAdView(
                    adContainer,
                    adView
                )

                loadNewAd(
                    adContainer.context,
                    adUnitId,
                    adSizes,
                    eventSource
                )
            } else {
                // Arguments are positional: needContainer fills setPlaceholderBackground's isLight
                // slot and isLight its isRTL slot. So needContainer true repaints the
                // getPlaceholderRes drawable, and false picks the light or dark variant by
                // isLight.
                setPlaceholderBackground(
                    adContainer,
                    model,
                    needContainer,
                    isLight
                )

                val callback = AdLoadCallback(
                    adContainer,
                    adView,
                    model
                )

                val adInfo =
                    AdModel(
                        adView.adUnitId,
                        model.adSource,
                        eventSource
                    )

                adView.setAdListener(
                    AdEventListener(
                        adInfo,
                        callback,
                        adView
                    )
                )

                AdManagerHelper
                    .setPaidEventListener(
                        adView,
                        adInfo,
                        null
                    )

                // The new view is only loaded here, not added to the container; AdLoadCallback
                // receives the container, the view and the model.
                val adRequest =
                    AdManagerAdRequest
                        .Builder()
                        .build()

                AdManagerHelper
                    .loadAd(
                        adView.context,
                        adView,
                        adRequest
                    )
            }
        } else {
            // Rect() has all four margins at zero, so an existing view is re-attached with no
            // margins. isSmall, already known to be true here, fills prepareAd's isLight slot, so
            // prepareAd never takes its detach-and-return branch. noAnim true also skips
            // prepareAd's isAdUnitEnabled check.
            if (model.adView != null) {
                applyAdContainerMargins(
                    adContainer,
                    Rect(),
                    model,
                    isSmall,
                    needContainer,
                    isLight
                )
            } else {
                prepareAd(
                    adContainer,
                    model,
                    isSmall,
                    needContainer,
                    isLight,
                    true
                )
            }
        }
    }

    /**
     * Reloads the model's view and does nothing when there is none. Adaptive ads recompute their
     * size from the measured container, while fixed-size ads reload with the sizes already set, on
     * every call and with no isLoading guard.
     */
    fun refreshAd(
        model: AdBaseDataModel,
        layout: FrameLayout,
        context: Context,
        needContainer: Boolean,
        isLight: Boolean
    ) {
        val adView = model.adView ?: return

        if (model.isAdaptiveAd) {
            if (layout.parent != null) {
                val parent =
                    layout.parent as View
                parent.setPadding(
                    0,
                    0,
                    0,
                    0
                )
            }

            // Before the first layout, or while a layout is pending, width is not final, so
            // loading is deferred to AdLayoutListener. Once isLoading is true, later calls send no
            // new request.
            if (
                !layout.isLaidOut ||
                layout.isLayoutRequested
            ) {
                layout.addOnLayoutChangeListener(
                    AdLayoutListener(
                        model,
                        layout,
                        adView,
                        needContainer,
                        isLight,
                        context
                    )
                )
            } else if (!model.isLoading) {
                model.isLoading = true

                // A single computed size replaces whatever sizes the view had before.
                adView.setAdSizes(
                    *arrayOf(
                        computeAdSize(layout)
                    )
                )

                setPlaceholderBackground(
                    layout,
                    model,
                    needContainer,
                    isLight
                )

                val adRequest =
                    AdManagerAdRequest
                        .Builder()
                        .build()

                AdManagerHelper
                    .loadAd(
                        context,
                        adView,
                        adRequest
                    )
            }
        } else {
            val adRequest =
                AdManagerAdRequest
                    .Builder()
                    .build()

            AdManagerHelper
                .loadAd(
                    context,
                    adView,
                    adRequest
                )
        }
    }

    /**
     * Prepares a container and posts an AdRefreshTask for it. noAnim true skips the
     * isAdUnitEnabled check. isLight false detaches the model's view and empties the container
     * without posting anything.
     */
    fun prepareAd(
        adContainer: FrameLayout,
        model: AdBaseDataModel,
        isLight: Boolean,
        needContainer: Boolean,
        isRTL: Boolean,
        noAnim: Boolean
    ) {
        val adUnitId = model.adUnitId

        if (
            !noAnim &&
            !AdManagerHelper
                .isAdUnitEnabled(
                    adUnitId,
                    true
                )
        ) {
            ViewClickHelper
                .hide(adContainer)
            return
        }

        if (!isLight) {
            val adView = model.adView

            if (adView?.parent != null) {
                val parent = model.adView
                    ?.parent as ViewGroup
                parent.removeView(adView)
            }

            adContainer.setBackground(null)
            adContainer.removeAllViews()
            return
        }

        // A view is created only when the model has none, and it is built with the application
        // context rather than the container's.
        if (model.adView == null) {
            adContainer.removeAllViews()

            val context =
                adContainer.context
                    .applicationContext

            val newAdView =
                AdManagerAdView(context)

            model.adView = newAdView
            newAdView.adUnitId = adUnitId

            // Fixed-size ads get their sizes and placeholder now. Adaptive ones are left without
            // sizes here; refreshAd's adaptive branch is the shown code that sets them from the
            // measured width.
            if (!model.isAdaptiveAd) {
                model.adView?.setAdSizes(
                    *model.adSizes.copyOf()
                )
                setPlaceholderBackground(
                    adContainer,
                    model,
                    needContainer,
                    isRTL
                )
            }

            val callback = BannerAdListener(
                model,
                adContainer,
                0
            )

            val createdAdView = model.adView

            if (createdAdView != null) {
                val adInfo =
                    AdModel(
                        createdAdView.adUnitId,
                        model.adSource,
                        model.eventSource
                    )

                model.adView?.setAdListener(
                    AdEventListener(
                        adInfo,
                        callback,
                        createdAdView
                    )
                )

                AdManagerHelper.setPaidEventListener(
                    createdAdView,
                    adInfo,
                    null
                )
            }
        }

        // The task is queued behind the current main-thread message, and it is posted even when
        // the model already had a view.
        Handler(
            Looper.getMainLooper()
        ).post(
            AdRefreshTask(
                adContainer,
                model,
                needContainer,
                isRTL
            )
        )
    }

    /**
     * Applies margins and shows the model's view in the container. Margins only change when the
     * container's layout params are RecyclerView.LayoutParams; for any other params the as? cast
     * gives null and nothing is set.
     */
    @JvmStatic
    fun applyAdContainerMargins(
        adContainer: FrameLayout,
        adContainerMargins: Rect,
        model: AdBaseDataModel,
        isSmall: Boolean,
        isLight: Boolean,
        isRTL: Boolean
    ) {
        val adUnitId = model.adUnitId

        if (
            !AdManagerHelper
                .isAdUnitEnabled(
                    adUnitId,
                    true
                )
        ) {
            (adContainer.layoutParams as? RecyclerView.LayoutParams)
                ?.setMargins(0, 0, 0, 0)
            ViewClickHelper
                .hide(adContainer)
            return
        }

        // isSmall false detaches the view and hides the container with zero margins, the same
        // visible result as a disabled unit.
        if (!isSmall) {
            val adView = model.adView

            if (adView?.parent != null) {
                val parent = model.adView
                    ?.parent as ViewGroup
                parent.removeView(adView)
            }

            (adContainer.layoutParams as? RecyclerView.LayoutParams)
                ?.setMargins(0, 0, 0, 0)
            ViewClickHelper
                .hide(adContainer)
            return
        }

        (adContainer.layoutParams as? RecyclerView.LayoutParams)
            ?.setMargins(
                adContainerMargins.left,
                adContainerMargins.top,
                adContainerMargins.right,
                adContainerMargins.bottom
            )

        // The placeholder is painted even when the model has no view yet, and in that case the
        // method stops right after.
        setPlaceholderBackground(
            adContainer,
            model,
            isLight,
            isRTL
        )

        val adView = model.adView

        if (adView == null) {
            return
        }

        adView.layoutParams =
            FrameLayout.LayoutParams(
                -1,
                -2
            )

        // The container is emptied and the view detached from any parent before addView, because a
        // view can have only one parent.
        adContainer.removeAllViews()

        if (adView.parent != null) {
            (adView.parent as ViewGroup)
                .removeView(adView)
        }

        adContainer.addView(adView)
        model.adView = adView

        val callback = BannerAdListener(
            model,
            adContainer,
            1
        )

        val adInfo =
            AdModel(
                adView.adUnitId,
                model.adSource,
                model.eventSource
            )

        // The ad listener and paid-event listener are set again on each call, replacing any that
        // prepareAd or updateAdContainer put on this view.
        adView.setAdListener(
            AdEventListener(
                adInfo,
                callback,
                adView
            )
        )

        AdManagerHelper.setPaidEventListener(
            adView,
            adInfo,
            null
        )

        Handler(
            Looper.getMainLooper()
        ).post(
            ScheduledTask2(
                14,
                adView.context,
                adView
            )
        )
    }

    /**
     * Builds a second view for the same unit and sizes that is never attached to a container or
     * stored on a model; only AdPreloadCallback, given the unit id and the view, receives it.
     */
    fun loadNewAd(
        context: Context,
        adUnitId: String,
        adSizes: Array<AdSize>,
        eventSource: String
    ) {
        val adView =
            AdManagerAdView(context)

        adView.setAdUnitId(adUnitId)

        adView.setAdSizes(
            *adSizes.copyOf()
        )

        val callback = AdPreloadCallback(
            adUnitId,
            adView
        )

        val adInfo =
            AdModel(
                adView.adUnitId,
                "",
                eventSource
            )

        adView.setAdListener(
            AdEventListener(
                adInfo,
                callback,
                adView
            )
        )

        AdManagerHelper.setPaidEventListener(
            adView,
            adInfo,
            null
        )

        val adRequest =
            AdManagerAdRequest
                .Builder()
                .build()

        AdManagerHelper.loadAd(
            context,
            adView,
            adRequest
        )
    }

    /**
     * Wraps the arguments in a TaggedRunnable and submits it to BackgroundExecutor.executor,
     * returning without waiting for it to run.
     */
    @JvmStatic
    fun submitAdRequest(
        label: String?,
        adInstanceCount: Int,
        adSource: String,
        adUnitId: String,
        callerTag: String?
    ) {
        BackgroundExecutor.executor.submit(
            TaggedRunnable(
                label,
                adInstanceCount,
                adSource,
                adUnitId,
                callerTag
            )
        )
    }

    /**
     * With isLight true, uses getPlaceholderRes and leaves the background unchanged when that
     * returns null. Otherwise isRTL true picks the light drawable and false the dark one. Unknown
     * single sizes and an empty array fall back to the banner drawable. For example,
     * [MEDIUM_RECTANGLE, BANNER] with isLight and isRTL both false gives
     * ad_medium_rectangle_dark_placeholder.
     */
    @JvmStatic
    fun setPlaceholderBackground(
        adContainer: FrameLayout,
        model: AdBaseDataModel,
        isLight: Boolean,
        isRTL: Boolean
    ) {
        val adSizes = model.adSizes

        if (isLight) {
            getPlaceholderRes(adSizes)
                ?.let { res ->
                    adContainer.setBackgroundResource(
                        res
                    )
                }
        } else {
            val bg =
                if (adSizes.size == 1) {
                    when (adSizes[0]) {

                        AdSize.MEDIUM_RECTANGLE ->
                            if (isRTL) {
                                R.drawable.ad_medium_rectangle_light_placeholder
                            } else {
                                R.drawable.ad_medium_rectangle_dark_placeholder
                            }

                        AdSize.BANNER ->
                            if (isRTL) {
                                R.drawable.ad_banner_light_placeholder
                            } else {
                                R.drawable.ad_banner_dark_placeholder
                            }

                        AdSize.LARGE_BANNER ->
                            if (isRTL) {
                                R.drawable.ad_large_banner_light_placeholder
                            } else {
                                R.drawable.ad_large_banner_dark_placeholder
                            }

                        else ->
                            if (isRTL) {
                                R.drawable.ad_banner_light_placeholder
                            } else {
                                R.drawable.ad_banner_dark_placeholder
                            }
                    }
                } else if (adSizes.size < 2) {
                    if (isRTL) {
                        R.drawable.ad_banner_light_placeholder
                    } else {
                        R.drawable.ad_banner_dark_placeholder
                    }
                } else {
                    val mediumRectangle = AdSize.MEDIUM_RECTANGLE
                    if (adSizes.contains(mediumRectangle)) {
                        if (isRTL) {
                            R.drawable.ad_medium_rectangle_light_placeholder
                        } else {
                            R.drawable.ad_medium_rectangle_dark_placeholder
                        }
                    } else {
                        if (isRTL) {
                            R.drawable.ad_large_banner_light_placeholder
                        } else {
                            R.drawable.ad_large_banner_dark_placeholder
                        }
                    }
                }

            adContainer.setBackgroundResource(bg)
        }
    }
}
