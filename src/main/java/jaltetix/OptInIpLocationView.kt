package jaltetix

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.android.launcher3.R

/**
 * A view that displays the IP location opt-in message to the user.
 */
class OptInIpLocationView(
    /**
     * The RadarMainView that hosts this view.
     */
    @JvmField val host: RadarMainView
) : ConstraintLayout(host.context, null, 0) {
    /**
     * The data binding for the opt-in layout.
     */
    val binding: OptInIpLocationBinding

    /**
     * Inflates the opt-in layout into this view.
     */
    init {
        // attachToRoot is true, so the inflated layout becomes children of this ConstraintLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(host.context),
            R.layout.layout_optin_ip_location,
            this,
            true
        )
    }

    /**
     * Sets the user interaction callbacks for the opt-in section.
     *
     * @param cb The [OptInCallback] that handles user actions.
     */
    fun setCallback(cb: OptInCallback) {
        binding.setCallback(cb)
    }

    /**
     * Sets the top margin of the opt-in container, less 8dp.
     *
     * @param px The pixel margin to set.
     */
    fun setTopMargins(px: Int) {
        val binding = binding
        // This uses the system density, not the host's. At density 2.75, 8dp is 22px, so px 100
        // gives a 78px margin.
        val diff = 8 * Resources.getSystem().displayMetrics.density

        val params = binding.container.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = px - diff.toInt()
        // Reassigning the params makes the new margin take effect on the next layout.
        binding.container.layoutParams = params
    }
}
