package jaltetix

import android.graphics.Color

/** How a SlidablePanel looks and when a drag closes it (written from SidebarIntroActivity, which sets every field). */
class PanelConfig {
    var initialOffset = 0
    var minOffset = 0
    var scrimOpacity = 1f
    var shadowColor = Color.BLACK
    var scrimAlpha = 0.8f
    var shadowWidth = 0f
    /** Part of the width past which a released drag closes the panel. */
    var dragThreshold = 0.25f
    var edge = EdgeDirection.LEFT
    var callback: SidebarCallback? = null
}
