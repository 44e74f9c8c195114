package jaltetix

import android.view.View

/** Follows a SlidablePanel's drag (written from SidebarIntroActivity). */
interface PanelSlideListener {
    fun onPanelOpened(view: View)
    fun onPanelClosed(view: View)
    fun onPanelSlide(view: View, slideOffset: Float, left: Int, top: Int)
}
