/*
 * Shows a full-screen hint that points at an anchor view. showAnimation builds the view, whose
 * init inflates the layout. show then adds the view to the launcher's drag layer and positions the
 * message text and the Lottie icon above the anchor in screen coordinates. show sets mIsOpen and
 * handleClose clears it and removes the view again. A tap on the root, or any touch the controller
 * intercepts, closes it.
 */
package com.android.launcher3.views

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.android.launcher3.AbstractFloatingView
import com.android.launcher3.Launcher
import com.android.launcher3.R
import com.android.launcher3.databinding.ViewFavouriteShortcutInfoBinding
import com.android.launcher3.userevent.nano.LauncherLogProto

import java.util.Locale

import jaltetix.AppComponents
import jaltetix.StringUtils
import jaltetix.WindowUtils

class FavoriteShortcutInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AbstractFloatingView(context, attrs, 0) {
    private var launcher: Launcher? = null
    private var binding: ViewFavouriteShortcutInfoBinding? = null

    override fun logActionCommand(command: LauncherLogProto.Action.Command) {
    }

    /**
     * type is a bit set, so any queried type with bit 0x8000 on matches: 0x8001 matches and 0x0001
     * does not.
     */
    override fun isOfType(type: Int): Boolean {
        // Floating view type flag of this pop-up
        return type and 0x8000 != 0
    }

    /**
     * Any touch the controller intercepts closes the pop-up without animation. Returning false
     * means this view does not claim the event.
     */
    override fun onControllerInterceptTouchEvent(ev: MotionEvent?): Boolean {
        handleClose(false)
        return false
    }

    override fun handleClose(animate: Boolean) {
        // The guard makes repeated closes harmless, because only the first call after show removes
        // the view from the drag layer.
        if (!mIsOpen) return
        mIsOpen = false
        (this.launcher?.dragLayer)?.removeView(this)
    }

    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        return false
    }

    init {
        launcher = Launcher.getLauncher(context)
        this.initView(context)
    }

    private fun initView(context: Context) {
        binding = ViewFavouriteShortcutInfoBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        binding?.root?.setOnClickListener { handleClose(false) }
        if (StringUtils.isEqual("radarhome", "biblehome")) {
            val str = Locale.getDefault().language
            // Lowercasing with Locale.ROOT keeps the comparison with "es" independent of the
            // default locale's case rules.
            val lowerCase = str.lowercase(Locale.ROOT)

            if (lowerCase == "es") {
                binding?.msgTv?.text = context.getString(R.string.str_tap_here_for_favourite_apps_es)
            }
        }
    }

    companion object {
        private const val LOTTIE_HEIGHT_IN_PIXELS = 60
        @JvmStatic
        fun showAnimation(launcher: Launcher, anchor: View) {
            FavoriteShortcutInfoView(launcher, null).show(anchor)
        }
    }

    private fun show(anchorView: View) {
        // Both are MATCH_PARENT, so the view covers the drag layer and a tap anywhere
        // reaches the root's close listener.
        setLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        mIsOpen = true
        (launcher?.dragLayer)?.addView(this)
        // Margins are set only when the binding holds both the message and the Lottie view. The
        // preference at the end is written either way.
        if (binding?.msgTv != null && binding != null && binding?.favIconLottie != null) {
            // Measuring unspecified both ways gives the text's natural size before
            // layout, which the margins below need.
            binding?.msgTv?.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            // h is the icon height in pixels and sets the vertical spacing. With h = 150 and a
            // text height of 50, the text's top margin is anchor top − 215 and the icon's is
            // anchor top − 202.
            val h = WindowUtils.dpToPx(LOTTIE_HEIGHT_IN_PIXELS)
            val anchorLocation = IntArray(2).also { anchorView.getLocationOnScreen(it) }
            val anchorX = anchorLocation[0]
            val anchorY = anchorLocation[1]
            val anchorRight = anchorX + anchorView.width
            val anchorBottom = anchorLocation[1] + anchorView.height
            val anchorBounds = Rect(anchorX, anchorY, anchorRight, anchorBottom)

            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            val layoutParams = binding?.msgTv?.layoutParams as FrameLayout.LayoutParams

            // If the text would reach the screen width when started at the anchor's left edge, it
            // is right-aligned to the anchor instead. An anchor spanning 900 to 1000, text 300
            // wide and a 1080 screen give 1200 ≥ 1080, so leftMargin is 700.
            if (anchorBounds.left + binding!!.msgTv.measuredWidth >= screenWidth) {
                layoutParams.leftMargin = anchorBounds.right - binding!!.msgTv.measuredWidth
            } else {
                layoutParams.leftMargin = anchorBounds.left
            }
            layoutParams.topMargin = anchorBounds.top - (binding!!.msgTv.measuredHeight + (h * 1.1).toInt())
            binding?.msgTv?.layoutParams = layoutParams

            val favIconLayoutParams = binding?.favIconLottie?.layoutParams as FrameLayout.LayoutParams
            favIconLayoutParams.leftMargin = anchorBounds.left + WindowUtils.dpToPx(8)
            favIconLayoutParams.topMargin = anchorBounds.top - (h * 1.35).toInt()
            binding?.favIconLottie?.layoutParams = favIconLayoutParams
        }

        // Stores true under this key on every show, whether or not the margins were set.
        AppComponents.getInstance(context).prefs.putBoolean("animation_favourite_shortcut_shown", true)
    }
}
