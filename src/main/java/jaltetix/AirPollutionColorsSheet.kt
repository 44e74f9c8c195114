/*
 * Shows the inflated LegendBindingBase layout as a bottom sheet. Repeated show requests on the
 * same instance are throttled by time, and a sheet already added under the same tag is not shown
 * again. Once the view exists, the parent container's tint and background are cleared so only the
 * layout's own drawing shows.
 */
package jaltetix

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.FragmentManager

class AirPollutionColorsSheet : BaseBindingBottomSheetFragment2<LegendBindingBase>() {

    override fun createBinding(): LegendBindingBase {
        return LegendBindingBase.inflate(layoutInflater)
    }

    private var lastShownTime = 0L

    fun showColorsSheet(manager: FragmentManager) {
        // Ignore calls that come within 1.5 seconds of the previous one
        if (SystemClock.elapsedRealtime() - lastShownTime < 1500) return
        // The timestamp lives on this instance, so the throttle only covers repeated calls on the
        // same sheet object.
        lastShownTime = SystemClock.elapsedRealtime()
        val previous = manager.findFragmentByTag("key_air_pollution_colors_sheet")
        // A fragment found under the tag but not added does not block showing, so only a live
        // sheet prevents a second one.
        if (previous == null || !previous.isAdded) {
            show(manager, "key_air_pollution_colors_sheet")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Remove background from the parent view
        val bottomSheet = view.parent as View
        // The parent is cast to View; tint mode, tint list and background colour are all cleared
        // so no tinted background remains.
        bottomSheet.backgroundTintMode = PorterDuff.Mode.CLEAR
        bottomSheet.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }

}
