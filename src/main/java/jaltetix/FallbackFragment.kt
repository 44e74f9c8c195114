/*
 * Shows the onboarding fallback screen, filled from the activity-scoped OnboardingViewModel's
 * config, and forwards button taps and screen events to that view model.
 */
package jaltetix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

class FallbackFragment : BaseBindingFragment3<FallbackFragmentBinding>() {
  private var viewModel: OnboardingViewModel? = null

  override fun getDataBinding(): FallbackFragmentBinding =
    FallbackFragmentBinding.inflate(
      layoutInflater
    )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel = ViewModelProvider(requireActivity())[OnboardingViewModel::class.java]
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // onViewCreated fetches the view model again, so a view rebuilt after this reset still gets
    // it, and the activity scope makes it the same instance.
    viewModel = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel = ViewModelProvider(requireActivity())[OnboardingViewModel::class.java]
    // With no fallback content the title and icon keep their layout values, but the buttons are
    // still wired and the shown event is still logged.
    viewModel?.config?.fallback?.let { content ->
      binding.title.text = content.title
      binding.icon.setImageResource(content.iconRes)
      context?.let {
        // Clearing first keeps feature rows from piling up when the view is created again.
        binding.featureContainer.removeAllViews()
        content.features.forEach { featureText ->
          val item = FallbackFeatureRowBinding.inflate(LayoutInflater.from(it))
          item.featureText.text = featureText
          binding.featureContainer.addView(item.root)
        }
      }
    }
    binding.primaryButton.setOnClickListener {
      viewModel?.proceed()
    }
    binding.secondaryButton.setOnClickListener {
      viewModel?.logEvent("Onboarding_DontMissOutScreen_Exited")
    }
    viewModel?.logEvent("Onboarding_DontMissOutScreen_Shown")
  }
}
