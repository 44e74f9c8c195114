package com.android.launcher3

import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.view.VelocityTracker
import android.view.ViewConfiguration
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import ch.android.launcher.instructions.sidebar_intro.SidebarIntroActivity
import com.welrovan.android.sidebar.OverlayServiceListener
import com.welrovan.android.sidebar.SidebarHost
import com.welrovan.android.shortcuts.ShortcutFlavourModel
import com.welrovan.android.shortcuts.id.IndividualIdentifier
import com.welrovan.android.sidebar.SlidingOverlay
import jaltetix.RadarMainView
import jaltetix.WeatherTab
import jaltetix.fiveStarRatingCheckCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * The home screen's minus-one sidebar: the window (SlidingOverlay) attached to the launcher's window,
 * holding the radar home page (RadarMainView, with the radar home's tabs). An intent with extra show_sidebar_direct (the weather
 * widgets' and notifications' radarhome://minusone) opens it, and so does a rightward drag on the home
 * screen, which pulls it in from the left edge; each opening counts a sidebar swipe.
 */
class LauncherSidebar(private val launcher: Launcher) : SidebarHost, OverlayServiceListener {
    private val overlay by lazy { SlidingOverlay(launcher).also { it.overlayServiceListener = this } }
    val radarMainView by lazy { RadarMainView(launcher).also { it.sidebarHost = this; it.onCreate() } }
    private var attached = false
    private var visible = false

    /** Puts the sidebar's window over the launcher's once that has its token; opens it when the intent asks. */
    fun attach(intent: Intent?) {
        if (attached) return
        overlay.setSideBarView(radarMainView, launcher.window.decorView.windowToken ?: return)
        attached = true
        handleIntent(intent)
    }

    /**
     * Opens the page for show_sidebar_direct or a minus-one link (the alerts' NotificationHelper.getDeeplink), on the
     * tab the link names: weather the Weather tab, the forecasts the Forecast tab, aqi the air-quality tab.
     */
    fun handleIntent(intent: Intent?) {
        val link = intent?.data?.takeIf { it.host == "minusone" || it.host == "minus_one" }
        if (!attached || (link == null && intent?.getBooleanExtra(EXTRA_SHOW_SIDEBAR_DIRECT, false) != true)) return
        overlay.switch(false)
        when (link?.getQueryParameter("tab")) {
            "weather" -> WeatherTab.HOME
            "dailyforecast", "hourlyforecast" -> WeatherTab.FORECAST
            "aqi" -> WeatherTab.AIR_POLLUTION
            else -> null
        }?.let { radarMainView.mainViewModel.selectTab(it) }
    }

    private var downX = 0f
    private var downY = 0f
    private var dragging = false
    private var velocityTracker: VelocityTracker? = null

    /**
     * The home screen's touches: a drag to the right (more across than down) moves the closed sidebar in
     * by the dragged fraction of the screen; on release SlidingOverlay opens or closes it by position
     * and speed. Returns true while such a drag runs.
     */
    fun onHomeTouch(ev: MotionEvent): Boolean {
        if (!attached || visible) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
                dragging = false
                velocityTracker?.recycle()
                velocityTracker = VelocityTracker.obtain()
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.rawX - downX
                if (!dragging && dx > ViewConfiguration.get(launcher).scaledTouchSlop && dx > abs(ev.rawY - downY)) dragging = true
                if (dragging) overlay.moveByPercent((dx / launcher.window.decorView.width).coerceIn(0f, 1f))
            }
        }
        velocityTracker?.addMovement(ev)
        val wasDragging = dragging
        if (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) {
            if (dragging) {
                velocityTracker?.computeCurrentVelocity(1000)
                overlay.onScrollInteractionEnd(velocityTracker?.xVelocity?.toInt() ?: 0)
            }
            dragging = false
            velocityTracker?.recycle()
            velocityTracker = null
        }
        return wasDragging
    }

    /** The notch's handle, shown in the notch. */
    val thumbnailView: View by lazy {
        View(launcher).apply {
            setBackgroundResource(R.drawable.notch_thumbnail)
            layoutParams = FrameLayout.LayoutParams(Utilities.dpToPx(8), Utilities.dpToPx(64))
        }
    }

    /** Opens the sidebar (the notch's tap). */
    fun showSideBar() {
        if (attached) overlay.switch()
    }

    fun detach() {
        overlay.clear()
        attached = false
    }

    override fun activity(): AppCompatActivity = launcher

    override fun closeSidebar() {
        overlay.setToCloseTouchX()
        overlay.reset()
    }

    override fun isSidebarVisible() = visible

    override fun openFiveStarRatingDialog() = Launcher.p0(launcher, true)

    override fun moveToWidgetWorkspace(screenId: Int) = Launcher.A(launcher, screenId)

    override fun showIntroductionScreen() = launcher.startActivity(Intent(launcher, SidebarIntroActivity::class.java))

    override fun switch() {
        visible = true
        launcher.viewModel.runSwipeCountBasedOperations()
        // The radar home counts the swipe too, and may raise its five-star prompt (RadarHomeViewModel.dialogSource).
        radarMainView.mainViewModel.let { it.viewModelScope.launch { fiveStarRatingCheckCoroutine(it) } }
    }

    override fun reset() {
        visible = false
    }

    override fun onSidebarMove(progress: Float) = Unit

    override fun onSideBarDraw() = Unit

    override fun markHumanAction() = Unit

    /**
     * This flavour's home-screen shortcuts (a theme's CUSTOM entries, through Collector): the radar home's three that
     * EnumSwitchMaps2 names, each opening this sidebar at its page by the links the weather notifications use
     * (NotificationHelper.getDeeplink). Another flavour's ids have none here.
     */
    fun getFlavourShortcut(iid: IndividualIdentifier): ShortcutFlavourModel? {
        val (link, label, icon) = when (iid) {
            IndividualIdentifier.RADAR_CUSTOM -> Triple("radarhome://minusone", R.string.radar_drawer_title, R.drawable.weather_widget_icon)
            IndividualIdentifier.RADAR_WEATHER -> Triple("radarhome://minusone?tab=weather", R.string.minus1_tab_home, R.drawable.weather_widget_icon)
            IndividualIdentifier.RADAR_AQI -> Triple("media://minus_one?feature_type=radarhome&tab=aqi", R.string.aqi_widget, R.drawable.aqi_widget_preview)
            else -> return null
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(launcher.packageName).putExtra(EXTRA_SHOW_SIDEBAR_DIRECT, true)
        return ShortcutFlavourModel(iid.shortcutID, intent, launcher.getString(label), AppCompatResources.getDrawable(launcher, icon)!!.toBitmap(), iid.ordinal)
    }

    companion object {
        const val EXTRA_SHOW_SIDEBAR_DIRECT = "show_sidebar_direct"
    }
}
