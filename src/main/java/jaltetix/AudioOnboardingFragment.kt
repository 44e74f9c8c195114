/*
 * Runs an onboarding pager screen. onCreate builds the shared app component once and takes its
 * view-model factory, and onCreateView inflates the layout off the main thread into an empty
 * frame. When a page is selected, both page jobs are cancelled and one new periodic job starts for
 * that page. onPause stops both jobs and pauses the shared sound player, unless a back press has
 * just asked to keep it playing. onResume restarts the job for the current page, and onDestroyView
 * cancels jobs and the timer and resets the animation view.
 */
package jaltetix

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.android.launcher3.R
import com.welrovan.android.radarhome.presentation.splash.ui.WelcomeOnBoardingScreen
import java.util.Timer
import androidx.activity.addCallback
import kotlinx.coroutines.Job

class AudioOnboardingFragment : Fragment() {

    /** The pager's adapter (DispatchCallback's kind 20 sets it; the decompiled field type was the adapter, not the step state). */
    @JvmField
    var onboardingState: OnboardingPagerAdapter? = null
    @JvmField
    var viewBinding: RadarPagerBinding? = null
    internal var onboardingScreen: WelcomeOnBoardingScreen? = null
    /**
     * Set by the back-press callback so that the next onPause leaves the shared player running;
     * onPause clears it again, so each back press covers one pause only.
     */
    internal var keepAudioPlaying = false
    @JvmField
    var autoAdvanceTimer: Timer? = null
    /**
     * Assigned only in onCreate, and only when the component exists, so reading viewModel after an
     * early return from onCreate throws for an uninitialised property.
     */
    private lateinit var viewModelFactory: DaggerViewModelFactory

    val viewModel: WelcomeViewModel by viewModels { viewModelFactory }

    /**
     * The callback object is built on first read only, and it forwards each selected page to
     * observePage.
     */
    private val lazyPageHandler = lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                observePage(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }
    }

    private var firstPageJob: Job? = null
    private var secondPageJob: Job? = null

    /**
     * Page 0 stores its job in firstPageJob and every other page in secondPageJob. Both are
     * cancelled first, so at most one job started here stays live; selecting page 2 cancels both,
     * then fills secondPageJob.
     */
    private fun observePage(page: Int) {
        if (page == 0) {
            firstPageJob?.cancel(null)
            secondPageJob?.cancel(null)
            firstPageJob = LocationPermissions.startPeriodicUpdates(lifecycleScope, viewLifecycleOwner) {
            }
        } else {
            secondPageJob?.cancel(null)
            firstPageJob?.cancel(null)
            secondPageJob = LocationPermissions.startPeriodicUpdates(lifecycleScope, viewLifecycleOwner) {
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is WelcomeOnBoardingScreen) {
            onboardingScreen = context
        }
        // Passing the fragment as owner ties the callback to its lifecycle, so it stops handling
        // back presses once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            onboardingScreen?.onRecenterCalled()
            keepAudioPlaying = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an activity or application context the method returns early and viewModelFactory
        // stays unset.
        val ctx = activity ?: return
        val appContext = ctx.applicationContext ?: return

        // The component is kept globally, so only the first fragment to get here builds it and
        // later ones reuse it.
        if (RadarGlobals.component == null) {
            RadarGlobals.component = AppComponentBuilder()
                .appModule(RadarGlobals.createAppModule(appContext.applicationContext))
                .build()
        }

        RadarGlobals.component?.let { viewModelFactory = it.viewModelFactory() }
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The layout is inflated off the main thread into an empty container
                val layout = FrameLayout(requireContext()).apply {}

                // The inflated view is added in the callback, so the frame returned below starts
                // empty and viewBinding is not set here.
                AsyncLayoutInflater(requireContext())
                    .inflate(R.layout.fragment_audio_onboarding_variant, layout) { view, _, _ ->
                        layout.addView(view)
                    }
                return layout
    }

    override fun onDestroyView() {

        // References are cleared so that nothing tied to the dead view outlives it; the animation
        // is stopped and its drawable and progress reset.
        onboardingState = null
        firstPageJob?.cancel(null)
        secondPageJob?.cancel(null)
        autoAdvanceTimer?.cancel()
        autoAdvanceTimer = null

        viewBinding?.animationView?.apply {
            visibility = View.GONE

            cancelAnimation()
            setImageDrawable(null)
            progress = 0f

        }

        viewBinding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The flag is read before it is reset, so only the pause right after a back press keeps
        // audio going.
        if (!keepAudioPlaying) {
            val player = SoundPlayer.player
            if (player != null && player.isPlaying) {
                player.pause()
            }
        }
        keepAudioPlaying = false
        firstPageJob?.cancel(null)
        secondPageJob?.cancel(null)
    }

    override fun onResume() {
        // Both jobs were cancelled in onPause, so this restarts the one for the visible page;
        // nothing happens while viewBinding is null.
        viewBinding?.viewPager?.let { pager -> observePage(pager.currentItem) }
        super.onResume()
    }

    companion object {
        const val INITIAL_PAGE = 0
    }
}
