package jaltetix

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.welrovan.android.radarhome.presentation.ui.locationonboarding.activity.AudioBasedLocationOnboardingActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/*
 * The split-out listeners and blocks the hubs' onboarding cases name (declared nowhere; written
 * from the hub lines). DispatchCallback's onInflateFinished cases 19-21 and default are the
 * decompiled twin of the onboarding fragments' own inflate lambdas: nothing constructs
 * DispatchCallback with those kinds, so where a name points at a fragment or view-model member the
 * class forwards to it, and otherwise its body is empty. OnboardingObserver with the audio
 * onboarding activity (CallbackAdapter case 24) and OpenUrlTask (ClickHandler case 5) are on live
 * paths.
 */

/** The fallback page's dismiss (0) and call-to-action (1) clicks. Nothing constructs this kind. */
class FallbackClickListener(private val fragment: AudioFallbackFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}

/** The fallback page's start-up block. Nothing constructs this kind. */
class FallbackLaunchBlock(private val fragment: AudioFallbackFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

/** The onboarding pager's skip click (index 5). Nothing constructs this kind. */
class IndexedClickListener(private val fragment: AudioOnboardingFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}

/** The onboarding pager's call-to-action click (kind 29). Nothing constructs this kind. */
class ViewClickDispatcher(private val kind: Int, private val owner: Any?, private val binding: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}

/** The onboarding pager's page changes. Nothing constructs this kind. */
class OnboardingPageCallback(private val fragment: AudioOnboardingFragment) : ViewPager2.OnPageChangeCallback()

/** The onboarding pager's start-up block. Nothing constructs this kind. */
class OnboardingLaunchBlock(private val fragment: AudioOnboardingFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

/**
 * The onboarding's request observer. With the audio onboarding activity (CallbackAdapter case 24),
 * kind 0 gets the permission view model's requests: a permission step shows the permission page for
 * its type, the summary shows the setup page, finish marks the location onboarding complete (as
 * DispatchFunction2 case 27 does) and closes (or goes home, as the activity's close-dialogs
 * receiver does); kind 1 gets the permission just asked for, which the shown page
 * handles itself. With the onboarding pager fragment (DispatchCallback kind 20, which nothing
 * constructs) it does nothing.
 */
class OnboardingObserver(private val owner: Any, private val kind: Int) : ValueMapper {
    override fun invoke(input: Any?): Any {
        val activity = owner as? AudioBasedLocationOnboardingActivity ?: return Unit
        if (kind != 0) return Unit
        when (input) {
            is PermissionStepRequest -> show(activity, PermissionOnboardingFragment().apply {
                arguments = Bundle().apply { putString("permission_type", input.permissionType.name) }
            })
            is SetupSummaryRequest -> show(
                activity,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) AudioSetupFragment() else PermissionSetupFragment()
            )
            is FinishRequest -> with(AudioBasedLocationOnboardingActivity) {
                activity.viewModel.completeOnboarding()
                activity.finishOrLaunchHome()
            }
        }
        return Unit
    }

    private fun show(activity: AudioBasedLocationOnboardingActivity, fragment: Fragment) {
        val root = activity.binding?.root ?: return
        if (root.id == View.NO_ID) root.id = View.generateViewId()
        LayerUtils.replaceFragment(activity.supportFragmentManager, root.id, fragment, false, 56)
    }
}

/** The setup page's continue (0), skip (1) and option (2-4) clicks. Nothing constructs this kind. */
internal class SetupClickListener(private val fragment: AudioSetupFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}

/** The setup page's screen-event (0) and setup-state (1) observer. Nothing constructs this kind. */
internal class SetupObserver(private val fragment: AudioSetupFragment, private val kind: Int) : ValueMapper {
    override fun invoke(input: Any?): Any = Unit
}

/** The setup page's start-up block. Nothing constructs this kind. */
internal class SetupLaunchBlock(private val fragment: AudioSetupFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

/**
 * The audio onboarding's permission page (layout fragment_audio_permission), which only
 * DispatchCallback's default kind wires and nothing shows.
 */
class PermissionFragment : Fragment() {
    @JvmField
    var binding: PermissionBinding? = null
    @JvmField
    var permissionType: PermissionType? = null
    @JvmField
    var locationJob: Job? = null
    @JvmField
    var notificationJob: Job? = null

    val viewModel: PermissionViewModel by activityViewModels()

    /** The onboarding's view model is the permission view model (DispatchFunction2's permission-page kind). */
    fun getOnboardingViewModel(): PermissionViewModel = viewModel

    companion object {
        const val INITIAL_STATE = 0
        const val DEFAULT_VALUE = 0
    }
}

/** The permission page's views. fragment_audio_permission has none of them, so they stay null. */
class PermissionBinding(private val rootView: View) : ViewBinding {
    @JvmField
    var ctaContainer: LinearLayout? = null
    @JvmField
    var ctaAnimation: LottieAnimationView? = null
    @JvmField
    var skipButton: TextView? = null
    @JvmField
    var titleText: TextView? = null

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): PermissionBinding = PermissionBinding(view)
    }
}

/** The permission page's periodic re-check (notification 0, location 1): the view model re-reads the grants. */
class PermissionResultCallback(private val fragment: PermissionFragment, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.checkPermissions()
    }
}

/** The permission page's call-to-action (0: continue) and skip (1) clicks, for the page's type. */
class PermissionClickListener(private val fragment: PermissionFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val type = fragment.permissionType ?: return
        if (kind == 0) fragment.viewModel.onContinue(type) else fragment.viewModel.onSkip(type)
    }
}

/**
 * The welcome screen's terms link (ClickHandler case 5): posts the remote-config value of [key] (a
 * page URL) to the events the welcome screen observes, which opens it (DispatchFunction2 kind 22),
 * as the drawer's PostValueCoroutine does.
 */
class OpenUrlTask(private val viewModel: WelcomeViewModel, private val key: String, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (viewModel.events as MutableLiveData<Any?>).postValue(RemoteConfig.getString(key))
    }
}
