package ch.android.launcher.settings.ui.preview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Root of desktop_icons_preview: holds the preview's workspace CellLayout. */
class DesktopIconsPreview(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
