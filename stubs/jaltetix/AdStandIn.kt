// Stand-in for the app's own ad-banner code (jaltetix/AdBannerHelper.kt and the ad helpers it needs,
// which stay in src/pending): ads are a service that is not rebuilt here, so
// every ad unit answers "no ad" and a bound ad slot is emptied and hidden.
package jaltetix

import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

object AdBannerHelper {
    @JvmField val scope = AdScope(SupervisorJob() + Dispatchers.Main)

    /** No ad is shown, so no placeholder is drawn behind one. */
    @JvmStatic fun setPlaceholderBackground(adContainer: FrameLayout, model: AdBaseDataModel, isLight: Boolean, isRTL: Boolean) {}

    /** The ad unit is never enabled, so the container gets no margins and is hidden. */
    @JvmStatic fun applyAdContainerMargins(adContainer: FrameLayout, adContainerMargins: Rect, model: AdBaseDataModel, isSmall: Boolean, isLight: Boolean, isRTL: Boolean) {
        (adContainer.layoutParams as? RecyclerView.LayoutParams)?.setMargins(0, 0, 0, 0)
        adContainer.visibility = View.GONE
    }

    /** No ad request is ever made, so there is none to report. */
    @JvmStatic fun submitAdRequest(label: String?, adInstanceCount: Int, adSource: String, adUnitId: String, callerTag: String?) {}
}

/** The report of a paid ad impression's revenue: no ad is ever shown or paid for, so there is none to send. */
class AdRevenueReport(
    private val adUnitId: String?,
    private val currencyCode: String?,
    private val revenue: Double,
    private val precisionType: Int,
    private val adSource: String?,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

class AdScope(override val coroutineContext: CoroutineContext) : CoroutineScope

/** Binds an ad slot: with no ad to show, the container is emptied and hidden. */
class AdBindTask(
    private val model: AdBaseDataModel,
    private val adContainer: FrameLayout,
    private val itemView: ConstraintLayout,
    private val dark: Boolean,
    private val rounded: Boolean
) : Runnable {
    override fun run() {
        adContainer.removeAllViews()
        adContainer.visibility = View.GONE
    }
}

/** The cache of preloaded ads: no ad is ever loaded, so none is there to expire or destroy. */
object AdManagerCache {
    @JvmField val instance = this

    @JvmStatic suspend fun destroyAdsIfExpired(cache: AdManagerCache, adUnitId: String?, flags: Int) = Unit
}

/** Renders a feed ad into its slot: with no ad to show, the slot is emptied and hidden. */
object AdViewRenderer {
    @JvmStatic
    fun render(adContainer: FrameLayout, model: AdBaseDataModel, config: Any?, dark: Boolean, rounded: Boolean, showLabel: Boolean) {
        adContainer.removeAllViews()
        adContainer.visibility = View.GONE
    }
}
