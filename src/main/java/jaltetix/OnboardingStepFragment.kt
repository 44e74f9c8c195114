/*
 * Shows one onboarding step. It returns an empty FrameLayout at once and inflates the step's
 * layout into it off the main thread. Position 0 from the arguments picks the first step's layout,
 * and any other value picks the second. OnboardingStepInflateListener receives the fragment, the
 * container and the step index.
 */
package jaltetix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.android.launcher3.R

/**
 * A [androidx.fragment.app.Fragment] that shows one step of the forecast onboarding.
 */
class OnboardingStepFragment : Fragment() {

    private var position: Int = 0

    var binding: ViewDataBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0 when the arguments or the key are missing.
        position = arguments?.getInt("position", DEFAULT_POSITION) ?: DEFAULT_POSITION

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Returned before inflation finishes, so the step's content appears only when the listener
        // runs.
        val rootView = FrameLayout(requireContext())

        if (position == 0) {
            val inflater = AsyncLayoutInflater(requireContext())
            inflater.inflate(
                R.layout.fragment_forecast_onboarding_step_1,
                rootView,
                OnboardingStepInflateListener(this, rootView, 0)
            )
        } else {
            val inflater = AsyncLayoutInflater(requireContext())
            inflater.inflate(
                R.layout.fragment_forecast_onboarding_step_2,
                rootView,
                OnboardingStepInflateListener(this, rootView, 1)
            )
        }

        return rootView
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment does not keep the destroyed view's binding.
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }


}
