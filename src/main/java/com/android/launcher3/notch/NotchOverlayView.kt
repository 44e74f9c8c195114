package com.android.launcher3.notch

import android.graphics.RectF
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.android.launcher3.Launcher
import com.android.launcher3.R

/** The notch's menu: its options in a column beside the notch, on the launcher's drag layer; an option closes it. */
class NotchOverlayView(private val launcher: Launcher) : LinearLayout(launcher) {
    /** An option: its label, its icon and what it does. */
    class OptionItem(@StringRes val labelRes: Int, @DrawableRes val iconRes: Int, val action: () -> Unit)

    init {
        orientation = VERTICAL
        setBackgroundResource(R.drawable.notch_overlay_bg)
    }

    fun animateClose() {
        animate().alpha(0f).setDuration(150).withEndAction { launcher.dragLayer.removeView(this) }.start()
    }

    companion object {
        @JvmStatic
        fun showForNotch(launcher: Launcher, notchBounds: RectF, items: List<OptionItem>): NotchOverlayView {
            val view = NotchOverlayView(launcher)
            items.forEach { item ->
                view.addView(TextView(launcher).apply {
                    setText(item.labelRes)
                    setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconRes, 0, 0, 0)
                    compoundDrawablePadding = 16
                    gravity = Gravity.CENTER_VERTICAL
                    setPadding(24, 16, 24, 16)
                    setOnClickListener { item.action(); view.animateClose() }
                })
            }
            // Beside the notch, level with its top.
            launcher.dragLayer.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                leftMargin = notchBounds.right.toInt()
                topMargin = notchBounds.top.toInt()
            })
            return view
        }
    }
}
