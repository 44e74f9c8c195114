/*
 * Runs the onboarding welcome screen. Pages from the activity-scoped OnboardingViewModel fill a
 * ViewPager with a dot indicator, and the first page's text fills the title, subtitle and body
 * views. onViewCreated sets up the listeners and a Lottie animation behind the set-default button,
 * then observes stateLiveData for the view's lifetime. onDestroyView removes that observer and
 * clears the view model reference, so the next onViewCreated fetches it again.
 */
package jaltetix

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.android.launcher3.R

import kotlinx.coroutines.launch

class GetStartedFragment
    : BaseBindingFragment3<FragmentGetStartedBinding>() {

    val TAG: String = GetStartedFragment::class.java.simpleName

    // Taken from the activity, so it is shared with other fragments of that activity; null while
    // detached and after onDestroyView.
    @JvmField
    var viewModel: OnboardingViewModel? = null
    private var adapter: OnboardingPagerAdapter? = null

    // Created once per fragment instance and reused each time the view is recreated.
    private val viewModelObserver = ViewModelObserver(this)
    val pageChangeCallback = PageChangeListener(this)

    companion object{
        const val DEFAULT_POSITION = 0
    }

    override fun getDataBinding(): FragmentGetStartedBinding =
        FragmentGetStartedBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = activity?.let {
            ViewModelProvider(it).get(OnboardingViewModel::class.java)
        }
    }

    override fun onDestroyView() {
        viewModel?.stateLiveData?.apply {
            removeObserver(viewModelObserver)
        }
        super.onDestroyView()
        viewModel = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // onCreate does not run again when only the view is recreated, so the reference cleared in
        // onDestroyView is restored here.
        if (viewModel == null) {
            viewModel = activity?.let {
                ViewModelProvider(it).get(OnboardingViewModel::class.java)
            }
        }

        Logger2.log(TAG, "onViewCreated")

        // When pages are null, the adapter keeps its earlier value, which may be null.
        viewModel?.currentState()?.pages?.let {
            adapter = activity?.let { fragmentActivity ->
                OnboardingPagerAdapter(
                    fragmentActivity,
                    it
                )
            }
        }
        var currentPages = viewModel?.currentState()?.pages

        // Guards the read below, since index DEFAULT_POSITION (0) would throw on an empty list.
        if(currentPages!= null && currentPages.isNotEmpty()){

            var page = currentPages[DEFAULT_POSITION]
            binding.tvTitle.setText(page.titleText)
            binding.tvSubtitle.setText(page.subtitleText)
            binding.tvBody.setText(page.bodyText)
        }

        binding.viewPager.adapter = adapter
        binding.viewPager.offscreenPageLimit = 1
        binding.dotsIndicator.attachTo(binding.viewPager)

        val btnDrawable = LottieDrawable()
        binding.btnSetDefault.setBackgroundResource(0)

        // The composition loads asynchronously; the drawable is attached right away and starts to
        // show the animation once the listener fires.
        LottieCompositionFactory.fromRawRes(
            activity,
            R.raw.btn_set_as_default
        ).addListener { composition ->
            btnDrawable.setComposition(composition)
        }
        binding.lottieSetDefault.apply {
            visibility = View.VISIBLE
            setImageDrawable(btnDrawable)
        }

        viewModel?.let {
            // Runs in viewModelScope, so the 4000 ms delay keeps going after this view is
            // destroyed.
            it.viewModelScope.launch {
                delayThenSetTrue(4000L, it)
            }
        }

        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        binding.btnSetDefault.setOnClickListener(
            ActionClickListener(
                27, this, binding
            )
        )

        binding.btnPrimary.setOnClickListener(
            ButtonClickListener(
                this, 0
            )
        )
        binding.btnSecondary.setOnClickListener(
            ButtonClickListener(
                this, 1
            )
        )

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel?.apply {
            stateLiveData?.observe(
                viewLifecycleOwner,
                viewModelObserver
            )

        }
        viewModel?.apply {
            logEvent("Onboarding_WelcomeScreen_shown")
        }

    }
}
