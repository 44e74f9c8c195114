package com.android.launcher3

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.welrovan.android.sidebar.OverlayServiceListener
import com.welrovan.android.sidebar.SidebarHost
import com.welrovan.android.sidebar.SlidingOverlay
import jaltetix.RadarMainView

/**
 * The home screen's minus-one sidebar: the window (SlidingOverlay) attached to the launcher's window,
 * holding the radar home page (RadarMainView). An intent with extra show_sidebar_direct (the weather
 * widgets' and notifications' radarhome://minusone) opens it; each opening counts a sidebar swipe.
 */
class LauncherSidebar(private val launcher: Launcher) : SidebarHost, OverlayServiceListener {
    private val overlay by lazy { SlidingOverlay(launcher).also { it.overlayServiceListener = this } }
    val radarMainView by lazy { RadarMainView(launcher).also { it.sidebarHost = this } }
    private var attached = false
    private var visible = false

    /** Puts the sidebar's window over the launcher's once that has its token; opens it when the intent asks. */
    fun attach(intent: Intent?) {
        if (attached) return
        overlay.setSideBarView(radarMainView, launcher.window.decorView.windowToken ?: return)
        attached = true
        handleIntent(intent)
    }

    fun handleIntent(intent: Intent?) {
        if (attached && intent?.getBooleanExtra(EXTRA_SHOW_SIDEBAR_DIRECT, false) == true) overlay.switch(false)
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

    override fun switch() {
        visible = true
        launcher.viewModel.runSwipeCountBasedOperations()
    }

    override fun reset() {
        visible = false
    }

    override fun onSidebarMove(progress: Float) = Unit

    override fun onSideBarDraw() = Unit

    override fun markHumanAction() = Unit

    companion object {
        const val EXTRA_SHOW_SIDEBAR_DIRECT = "show_sidebar_direct"
    }
}
