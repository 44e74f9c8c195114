package com.welrovan.android.onboarding

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.android.launcher3.R
import jaltetix.OnboardingViewModel
import jaltetix.getAppContext

/*
 * The pieces of the launcher onboarding (OnBoardingScreen) that the first commit names but lacks,
 * written from the screen's calls.
 */

/** What a page of the onboarding reports: its main button, its cancel button, skip and later (those two only where a page has them). */
interface OnBoardingPageCallBack {
    fun onClick()

    fun onCancelClick()

    fun onSkipClick() {}

    fun onLaterClick() {}
}

/** The onboarding's analytics event names. */
object Onboarding_Analytics {
    const val Onboarding_WelcomeScreen_viewed = "Onboarding_WelcomeScreen_viewed"
    const val Onboarding_chooser_FallbackScreen_viewed = "Onboarding_chooser_FallbackScreen_viewed"
    const val exploreWeatherScreen_allowWeatherPermission_btn_clicked = "exploreWeatherScreen_allowWeatherPermission_btn_clicked"
    const val exploreWeatherScreen_installapp_btn_clicked = "exploreWeatherScreen_installapp_btn_clicked"
    const val setDefaultLauncherScreen_set_defaultbtn_clicked = "setDefaultLauncherScreen_set_defaultbtn_clicked"
    const val setDefaultLauncherScreen_setlater_btn_clicked = "setDefaultLauncherScreen_setlater_btn_clicked"
}

/** The onboarding's preference keys ("Onboarding_state_pref" holds the step's name). */
object Onboarding_SharedPreference {
    const val Onboarding_state_pref = "Onboarding_state_pref"
    const val defaultLauncher_prefs = "defaultLauncher_prefs"
    const val default_searchEngine_state = "default_searchEngine_state"
}

object LauncherContract {
    /** The system's home chooser: the intent category it answers and the request code it is started with. */
    object Chooser {
        const val AUTHORITY = Intent.CATEGORY_HOME

        fun getCode() = 6516
    }
}

/** The weather a picture of the onboarding is animated with. */
enum class WeatherType {
    SUNNY,
    FOGGY,
}

object AppConstants {
    const val LOCATION_PERMISSION = android.Manifest.permission.ACCESS_FINE_LOCATION
}

/** Reads which app the system now opens as home. */
class Prefs2 {
    /** The default home app's package, or null while none is chosen (the system's resolver answers). */
    fun getCurrentLauncherPkgName(): String? {
        val context = getAppContext()
        val home = context.packageManager.resolveActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), PackageManager.MATCH_DEFAULT_ONLY)
        val pkg = home?.activityInfo?.packageName
        return if (pkg == null || pkg == "android") null else pkg
    }
}

/** Views of layout onboarding_page: picture, title, text and the two buttons. */
class OnboardingPageBinding(private val rootView: View) : ViewBinding {
    val image: ImageView = rootView.findViewById(R.id.onboarding_page_image)
    val title: TextView = rootView.findViewById(R.id.onboarding_page_title)
    val primaryButton: TextView = rootView.findViewById(R.id.onboarding_page_primary)
    val secondaryButton: TextView = rootView.findViewById(R.id.onboarding_page_secondary)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = OnboardingPageBinding(inflater.inflate(R.layout.onboarding_page, null, false))
    }
}

/** A page of the onboarding: its buttons report to the callback set on it; without one they are hidden. */
open class OnboardingPageFragment : Fragment() {
    var binding: OnboardingPageBinding? = null
    private var pageCallback: OnBoardingPageCallBack? = null

    fun setCallback(callback: OnBoardingPageCallBack) {
        pageCallback = callback
        binding?.let { showButtons(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        (binding ?: OnboardingPageBinding.inflate(inflater)).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { page ->
            page.primaryButton.setOnClickListener { pageCallback?.onClick() }
            page.secondaryButton.setOnClickListener { pageCallback?.onCancelClick() }
            showButtons(page)
        }
    }

    private fun showButtons(page: OnboardingPageBinding) {
        val visibility = if (pageCallback != null) View.VISIBLE else View.GONE
        page.primaryButton.visibility = visibility
        page.secondaryButton.visibility = visibility
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}

/** The explore-weather page: asks for location to show the weather, or goes on without it. */
class ExploreWeatherFragment : OnboardingPageFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            image.setImageResource(R.drawable.weather_widget_icon)
            title.setText(R.string.onboarding_explore_weather_title)
            primaryButton.setText(R.string.onboarding_allow_location)
            secondaryButton.setText(R.string.later)
        }
    }
}

/** A picture of the onboarding, animated with the weather the view model made for it. */
class WeatherPageFragment : OnboardingPageFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageId = requireArguments().getInt(ARG_IMAGE)
        binding?.apply {
            image.setImageResource(imageId)
            title.visibility = View.GONE
            primaryButton.setText(R.string.set_default)
            secondaryButton.setText(R.string.later)
            val viewModel = ViewModelProvider(requireActivity())[OnboardingViewModel::class.java]
            val weatherType = WeatherType.valueOf(requireArguments().getString(ARG_WEATHER, WeatherType.SUNNY.name))
            val animation = viewModel.imageViewModel?.animationFor(imageId)
                ?: viewModel.imageViewModel?.createWeatherAnimation(imageId, weatherType)
            animation?.let { image.startAnimation(it) }
        }
    }

    companion object {
        private const val ARG_IMAGE = "image_id"
        private const val ARG_WEATHER = "weather_type"

        @JvmStatic
        fun newInstance(imageId: Int, weatherType: WeatherType) = WeatherPageFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_IMAGE, imageId)
                putString(ARG_WEATHER, weatherType.name)
            }
        }
    }
}

/** Back to plain text: the typeface [style] and no announced click label. */
fun TextView.resetTextAttributes(style: Int) {
    setTypeface(Typeface.create(typeface, style))
    ViewCompat.replaceAccessibilityAction(this, AccessibilityActionCompat.ACTION_CLICK, null, null)
}

/** Shows [text] in typeface [style] and announces it as the label of accessibility action [action]. */
fun TextView.changeTextAttributes(text: CharSequence, style: Int, action: Int) {
    this.text = text
    setTypeface(Typeface.create(typeface, style))
    ViewCompat.replaceAccessibilityAction(this, AccessibilityActionCompat(action, text), text, null)
}
