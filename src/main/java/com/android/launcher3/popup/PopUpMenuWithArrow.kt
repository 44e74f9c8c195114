/*
 * Builds and shows a popup menu beside an anchor view, with one row for each supported system
 * shortcut of an item and a triangle arrow that points at the anchor. `show` closes any open
 * window and inflates the layout. It fills the options list, measures it, then picks a horizontal
 * alignment and places the menu below the anchor if it fits, otherwise above. Rows made by
 * `initializeSystemShortcut` send clicks to `handleShortcutClick`, which opens the item's details.
 * The uninstall row gets the shortcut's own listener instead. The single `popupWindow` field is
 * shared by `show` and `dismiss`, so a new `show` replaces the window that `dismiss` acts on.
 */
package com.android.launcher3.popup

import android.app.ActivityOptions
import android.content.Context
import android.content.res.Resources
import android.graphics.CornerPathEffect
import android.graphics.drawable.ShapeDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.cardview.widget.CardView
import com.android.launcher3.BaseDraggingActivity
import com.android.launcher3.ItemInfo
import com.android.launcher3.Launcher
import com.android.launcher3.R
import com.android.launcher3.graphics.TriangleShape
import com.android.launcher3.shortcuts.DeepShortcutView
import com.android.launcher3.util.PackageManagerHelper
import com.android.launcher3.util.Themes
import jaltetix.UninstallShortcut
import jaltetix.ViewClickHelper

class PopUpMenuWithArrow
internal constructor(private val context: Context) {
  // Null until the first `show`, then reassigned on every call, so `dismiss` only reaches the
  // latest window.
  private var popupWindow: PopupWindow? = null

  // Does nothing if `show` was never called.
  fun dismiss() {
    popupWindow?.dismiss()
  }

  fun show(anchorView: View, item: ItemInfo) {
    // Closing a visible window first keeps two menus from stacking when `show` is called again.
    if (popupWindow != null && popupWindow!!.isShowing == true) {
      popupWindow!!.dismiss()
    }
    val inflater = LayoutInflater.from(context)
    val container = inflater.inflate(R.layout.view_popup_menu_arrow, null)
    val optionsList = container.findViewById<LinearLayout>(R.id.options_list)
    val optionsCardView = container.findViewById<CardView>(R.id.options_card)
    val launcher = Launcher.getLauncher(context)
    // Only `SystemShortcut.AppInfo` and `UninstallShortcut` entries get a row below. Any other
    // enabled shortcut is skipped, and rows keep the order of this list.
    val enabledShortcuts = SystemShortcutFactory.INSTANCE.get(launcher).getEnabledShortcuts(launcher, item)
    if (optionsList != null) {
      for (shortcut in enabledShortcuts) {
        if (shortcut is SystemShortcut.AppInfo) {
          initializeSystemShortcut(shortcut, optionsList, item)
        } else if (shortcut is UninstallShortcut) {
          // Except the uninstall row (the launcher's own icon, when the remote flags allow it): it runs the
          // shortcut's own listener (ClickHandler2 case 3: offboarding, then the system uninstall).
          initializeSystemShortcut(shortcut, optionsList, item)
          val listener = shortcut.getOnClickListener(launcher, item)
          // The row just added is the list's last child. Replacing its listener drops the
          // details-opening listener set by `initializeSystemShortcut`. If the shortcut returns no
          // listener, a click only closes the popup.
          optionsList.getChildAt(optionsList.childCount - 1).setOnClickListener { listener?.onClick(it); dismiss() }
        }
      }
    }
    // The window wraps its content, and true makes it focusable.
    popupWindow = PopupWindow(container, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    val xy = IntArray(2)
    anchorView.getLocationOnScreen(xy)
    // Full display size in pixels, in the same screen space as `getLocationOnScreen`.
    val dm = Resources.getSystem().displayMetrics
    val heightScreen = dm.heightPixels
    val widthScreen = dm.widthPixels
    val y = xy[1]
    val yBottom = y + anchorView.height
    if (optionsList != null && optionsCardView != null) {
      // Size 0 with mode UNSPECIFIED means the list reports its natural size before it is ever
      // laid out.
      optionsList.measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
      )
      // Reserves `dp_8` beyond the list height for the arrow.
      val menuHeightWithArrow =
        optionsList.measuredHeight + context.resources.getDimensionPixelSize(R.dimen.dp_8)
      val startX: Int
      val marginStart: Int
      // If the menu fits to the right of the anchor's left edge, it is left-aligned with the
      // anchor; otherwise its right edge meets the anchor's right edge. Example: with the anchor
      // at x=900 and width 100, a menu width of 300 and a screen width of 1080, 1200 ≥ 1080, so
      // startX = 900 − 200 = 700 and the menu ends at 1000. The arrow margin is then 300 − 50 −
      // `dp_8`, which is the anchor's centre inside the menu minus `dp_8`.
      if (xy[0] + optionsList.measuredWidth < widthScreen) {
        startX = xy[0]
        marginStart = anchorView.width / 2 - context.resources.getDimensionPixelSize(R.dimen.dp_8)
      } else {
        startX = xy[0] - (optionsList.measuredWidth - anchorView.width)
        marginStart = optionsList.measuredWidth - anchorView.width / 2 -context.resources.getDimensionPixelSize(R.dimen.dp_8)
      }
      if (yBottom + menuHeightWithArrow < heightScreen) {
        val tooltipArrow = container.findViewById<View>(R.id.top_arrow_icon_view)
        if (tooltipArrow != null) {
          // Menu fits below the anchor: arrow on top, pointing up
          setUpToolTipArrow(tooltipArrow, true)
          // NO_GRAVITY means x and y are plain screen coordinates. Subtracting dp_8 makes the arrow
          // overlap the anchor's bottom edge.
          popupWindow?.showAtLocation(
            anchorView,
            Gravity.NO_GRAVITY, startX,
            yBottom - (context.resources.getDimensionPixelSize(R.dimen.dp_8))
          )
          // Pushes the card down by `dp_8` so the top arrow has room above it.
          val layoutParams = optionsCardView.layoutParams as FrameLayout.LayoutParams
          layoutParams.topMargin = context.resources.getDimensionPixelSize(R.dimen.dp_8)
          optionsCardView.layoutParams = layoutParams
          val layoutParamsTooltip = tooltipArrow.layoutParams as FrameLayout.LayoutParams
          layoutParamsTooltip.leftMargin = marginStart
        }
      } else {
        val tooltipArrow = container.findViewById<View>(R.id.bottom_arrow_icon_view)
        if (tooltipArrow != null) {
          // Menu goes above the anchor: arrow at the bottom, pointing down
          setUpToolTipArrow(tooltipArrow, false)
          // Because `menuHeightWithArrow` already includes `dp_8`, y works out to the anchor top
          // minus the list height. Example: with an anchor top of 1500, a list height of 400 and
          // `dp_8`=8, y = 1500 − 408 + 8 = 1100.
          popupWindow?.showAtLocation(anchorView, Gravity.NO_GRAVITY, startX, xy[1] - menuHeightWithArrow + (context.resources.getDimensionPixelSize(R.dimen.dp_8)))
          val layoutParams = tooltipArrow.layoutParams as FrameLayout.LayoutParams
          layoutParams.leftMargin = marginStart
          // Places the arrow's top `dp_8` above the list's bottom edge.
          layoutParams.topMargin = optionsList.measuredHeight - (context.resources.getDimensionPixelSize(R.dimen.dp_8))
        }
      }
    }
  }

  // Inflates one row, fills its icon and text from the shortcut, tags the row with the shortcut,
  // and appends it to `container`. If the inflated view is neither a `DeepShortcutView` nor an
  // `ImageView`, the row is added without an icon or label.
  private fun initializeSystemShortcut(
    info: SystemShortcut<*>,
    container: LinearLayout,
    item: ItemInfo,
  ) {
    val inflater: LayoutInflater = LayoutInflater.from(context)
    val view = inflater.inflate(R.layout.system_shortcut, null)
    if (view is DeepShortcutView) {
      info.setIconAndLabelFor(view.iconView, view.bubbleText)
    } else if (view is ImageView) {
      info.setIconAndContentDescriptionFor(view)
    }
    view.tag = info
    view.setOnClickListener { handleShortcutClick(this, view, item, it) }
    container.addView(view)
  }

  // Draws a triangle in `popupColorPrimary` with rounded corners as the arrow view's background.
  // `pointingUp` picks the direction, and a null view is ignored.
  private fun setUpToolTipArrow(tooltipArrow: View?, pointingUp: Boolean) {
    if (tooltipArrow == null) return
    val arrowWidth: Int = context.resources.getDimensionPixelSize(R.dimen.popup_arrow_width)
    val arrowHeight: Int = context.resources.getDimensionPixelSize(R.dimen.popup_arrow_height)
    var d: ShapeDrawable? = null
    d = ShapeDrawable(TriangleShape.create(arrowWidth, arrowHeight, pointingUp))
    d!!
      .getPaint()
      .setColor(Themes.getAttrColor(context, R.attr.popupColorPrimary))
    val radius =
        context.resources.getDimensionPixelSize(R.dimen.popup_arrow_corner_radius)
    d!!.getPaint().setPathEffect(CornerPathEffect(radius.toFloat()))
    tooltipArrow.background = d
    ViewClickHelper.applyRipple(tooltipArrow)
  }

  companion object {
    /** A shortcut row's click (also ClickHandler2 case 9): the details of the item, not of the shortcut, then the popup closes. */
    @JvmStatic
    fun handleShortcutClick(popup: PopUpMenuWithArrow, view: View, item: ItemInfo, v: View) = with(popup) {
      val launcher: BaseDraggingActivity = Launcher.getLauncher(context)
      // The clicked row's on-screen bounds are passed as source bounds to the details activity.
      val sourceBounds = launcher.getViewBounds(view)
      val startActivityUtils = PackageManagerHelper(launcher)
      val opts = ActivityOptions.makeBasic()
      startActivityUtils.startDetailsActivityForInfo(item, sourceBounds, opts.toBundle())
      dismiss()
    }
  }
}
