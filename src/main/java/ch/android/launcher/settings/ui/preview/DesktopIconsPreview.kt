package ch.android.launcher.settings.ui.preview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.android.launcher3.AppInfo
import com.android.launcher3.R

/**
 * Root of desktop_icons_preview: holds the preview's workspace CellLayout. DeferredAction 12 loads
 * the icons of its [items] and then has it [refresh] (its populatePreview).
 */
class DesktopIconsPreview(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /** The apps the preview shows. */
    @JvmField val items = ArrayList<AppInfo>()

    /** Whether the items' icons are loaded. */
    @JvmField var populated = false

    /** Shows the items' icons side by side in the preview's cells. */
    fun refresh() {
        val cells = findViewById<ViewGroup>(R.id.workspace)
        cells.removeAllViews()
        val size = resources.getDimensionPixelSize(android.R.dimen.app_icon_size)
        items.forEachIndexed { index, app ->
            cells.addView(ImageView(context).apply {
                setImageBitmap(app.iconBitmap)
                contentDescription = app.title
            }, LayoutParams(size, size).apply { leftMargin = index * size })
        }
    }

    companion object {
        /** Touched by DeferredAction 12 and DesktopIconsRefreshFunction. */
        const val INIT_MARKER = 0
        const val `$stable` = 0
    }
}
