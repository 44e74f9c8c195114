/*
 * A ConstraintLayout that inflates its binding into itself, passes a callback to that binding, and
 * moves the binding's container to sit just below a given offset.
 */
package jaltetix

import android.content.res.Resources
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

class OptInNullLocationView(val mainView: RadarMainView) :
    ConstraintLayout(
        mainView.getContext(), null, 0
    ) {

    val binding: OptInNullLocationBinding =
        OptInNullLocationBinding.inflate(LayoutInflater.from(mainView.getContext()), this, true)


    fun setCallback(callback: OptInNullLocationCallback) {
        binding.setCallback(callback)
    }

    fun setTopMargins(threshold: Int) {
        val layoutParams = binding.container.layoutParams as LayoutParams
        // Subtracts 8dp in pixels from the threshold, so a threshold of 200 at density 2 gives a
        // top margin of 184.
        layoutParams.topMargin = threshold - (8 * Resources.getSystem().displayMetrics.density).toInt()
        binding.container.layoutParams = layoutParams
    }
}
