/*
 * Builds the hotseat search bar: after inflation it finds its icon, hint and inner views, styles
 * them with rounded PaintDrawable backgrounds and a theme-dependent hint color, and sets click
 * listeners on the inner frame and the mic icon. The Launcher found at inflation is also read by
 * onMeasure, which uses its device profile to narrow the bar. It is cleared on detach, after which
 * measuring falls back to plain FrameLayout behavior.
 */
package ch.android.launcher.qsb

import android.content.Context
import android.graphics.drawable.PaintDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children

import com.android.launcher3.Launcher
import com.android.launcher3.R

import jaltetix.ColorResolverRegistry
import jaltetix.DisplayUtils
import jaltetix.SearchBarClickListener2
import jaltetix.BrowserUtils

class LawnQsbLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private var launcher: Launcher? = null
    lateinit var gIcon: ImageView
    lateinit var micIcon: ImageView
    lateinit var hintTextView: TextView
    lateinit var inner: FrameLayout
    /**
     * Computed once, on first access in onFinishInflate; the same radius shapes both the inner
     * background and the mic background.
     */
    private val defaultCornerRadius: Float by lazy { DisplayUtils.toPx(context, 100.0f) }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        launcher = null
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // If this is null, the launcher block below is skipped and the inner frame keeps its
        // inflated background.
        launcher = Launcher.getLauncher(context)
        gIcon = ViewCompat.requireViewById(this, R.id.g_icon)
        micIcon = ViewCompat.requireViewById(this, R.id.mic_icon)
        hintTextView = ViewCompat.requireViewById(this, R.id.qsb_hint_view)
        inner = ViewCompat.requireViewById(this, R.id.inner)
        hintTextView.apply {
            text = context.getString(R.string.search)
            setTextColor(hintTextColor)
        }
        micIcon.apply {
            visibility = VISIBLE
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mic_dark_theme))
        }
        gIcon.apply {
            visibility = VISIBLE
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_search_trans_black))
        }
        launcher?.let {
            val cornerRadius = defaultCornerRadius
            val qsbColor = ColorResolverRegistry.getInstance(it).currentResolver("pref_hotseatQsbColorResolver").resolveColor()
            inner.apply {
                // Outline clipping is enabled only for a positive radius.
                clipToOutline = cornerRadius > DEFAULT_VALUE
                background = PaintDrawable(qsbColor).apply { setCornerRadius(cornerRadius) }
            }
        }
        val cornerRadius = defaultCornerRadius
        micIcon.apply {
            clipToOutline = cornerRadius > DEFAULT_VALUE
            // Color 0 gives a fully transparent fill, so this background only supplies the rounded
            // outline used for clipping.
            background = PaintDrawable(0).apply { setCornerRadius(cornerRadius) }
        }
        inner.setOnClickListener(SearchBarClickListener2(this, 0))
        micIcon.setOnClickListener(SearchBarClickListener2(this, 1))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        launcher?.let {
            val deviceProfile = it.deviceProfile
            val iconSize = (deviceProfile.iconSizePx * 0.92f).toInt()
            // Width of one cell column that is not covered by the icon
            val widthUsed = (width / deviceProfile.inv.numColumns) - iconSize
            // Example: width 1080 with 5 columns gives 216 per column; a 100 px icon scales to 92,
            // so widthUsed is 124 and the bar measures 956 px. Height is passed through unchanged.
            setMeasuredDimension(width - widthUsed, height)
            // Each child is told that widthUsed is taken, so its available width matches the
            // narrowed bar.
            children.forEach { child -> measureChildWithMargins(child, widthMeasureSpec, widthUsed, heightMeasureSpec, 0) }
        } ?: super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * A light hint on a dark theme, a dark one otherwise; it is re-evaluated on every read.
     */
    private val hintTextColor: Int
        get() = if (BrowserUtils.isDarkTheme(context)) ContextCompat.getColor(context, R.color.color_b3ffffff) else ContextCompat.getColor(context, R.color.transparent_black)

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
