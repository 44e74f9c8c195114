/*
 * Shows one onboarding page chosen by the position argument. Page 0 inflates a text layout with
 * its two texts set, and any other position inflates a plain base layout.
 */
package jaltetix

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.android.launcher3.R

class OnboardingFragment : BaseBindingFragment<ViewDataBinding?>() {
    private var step = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle or a missing position key gives page 0.
        step = arguments?.getInt("position", 0) ?: 0
    }

    override fun getDataBinding(): ViewBinding {
        return when (step) {
            0 -> TextBindingBase.inflate(layoutInflater).apply {
                secondText.setText(getString(R.string.onboarding_title_option_1))
                firstText.setText(getString(R.string.quick_access_to_map))
            }
            else -> BaseBinding.inflate(layoutInflater)
        }
    }

    companion object {
        const val VARIANT = 0
    }
}
