/*
 * Shows a screen whose layout is inflated off the main thread into an empty FrameLayout, and
 * swallows back presses. onCreate builds settingsInstance if it is null and takes its view-model
 * factory, which the lazy viewModel needs before first access. onResume starts periodic updates.
 * When an update reports the welcome onboarding state, it sets suppressPause and calls
 * onBackToPlayer on the host. The next onPause then leaves SoundPlayer playing, cancels the update
 * job and clears the flag.
 */
package jaltetix

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.android.launcher3.R
import com.welrovan.android.radarhome.presentation.splash.ui.WelcomeOnBoardingScreen
import kotlinx.coroutines.Job

class AudioFallbackFragment : Fragment() {

    @JvmField
    var binding: FontLoadingBinding? = null
    /**
     * Scoped to the activity's store, so one instance is shared across the activity;
     * requireNotNull throws if onCreate did not set appComponent.
     */
    val viewModel: WelcomeViewModel by createViewModelLazy(
        WelcomeViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = { requireNotNull(appComponent) }
    )
    var onboardingScreen: WelcomeOnBoardingScreen? = null
    var appComponent: DaggerViewModelFactory? = null
    var observerJob: Job? = null
    /**
     * Set by the update callback so the next onPause skips pausing audio; onPause resets it after
     * each pause.
     */
    var suppressPause: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is WelcomeOnBoardingScreen) {
            onboardingScreen = context
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back presses are swallowed while this screen is shown.
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.applicationContext?.let { context ->
            if (settingsInstance == null) {
                settingsInstance = ComponentBuilder().apply {
                    appComponent = createAppComponent(context.applicationContext)
                }.build()
            }
            settingsInstance?.let {
                appComponent = it.viewModelFactory()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(requireContext())
        val asyncInflater = AsyncLayoutInflater(requireContext())

        // The callback fires later on the main thread, so binding stays null until then; isAdded
        // keeps a detached fragment from binding or attaching the view.
        asyncInflater.inflate(R.layout.fragment_audio_fallback, root) { view, _, _ ->
            if (isAdded) {
                binding = FontLoadingBinding.bind(view)
                root.addView(view)
            }
        }

        return root
    }

    override fun onDestroyView() {
        // Both animation views are stopped, hidden and reset to progress zero before the binding
        // is dropped.
        binding?.animationView?.visibility = View.GONE
        binding?.animationView?.cancelAnimation()
        binding?.animationView?.setImageDrawable(null)
        binding?.animationView?.progress = INITIAL_VALUE.toFloat()
        binding?.secondAnimationView?.visibility = View.GONE
        binding?.secondAnimationView?.cancelAnimation()
        binding?.secondAnimationView?.setImageDrawable(null)
        binding?.secondAnimationView?.progress = INITIAL_VALUE.toFloat()

        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        if (!suppressPause) {
            SoundPlayer.player?.let { if (it.isPlaying) it.pause() }

        }
        observerJob?.cancel(null)
        suppressPause = false
    }

    override fun onResume() {
        super.onResume()

        // A new job starts on each resume and is cancelled in the matching onPause.
        observerJob = UpdateScheduler.startPeriodicUpdates(lifecycleScope, viewLifecycleOwner) { isWelcomeOnBoarding ->
            if (isWelcomeOnBoarding) {
                suppressPause = true
                onboardingScreen?.onBackToPlayer()
            }
        }
    }

    companion object {
        const val INITIAL_VALUE: Int = 0
    }

}
