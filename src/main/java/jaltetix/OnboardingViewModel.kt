package jaltetix

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Parcel
import android.os.Parcelable
import android.view.accessibility.AccessibilityNodeInfo
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import com.android.launcher3.R
import com.welrovan.android.onboarding.OnBoardingScreen
import com.welrovan.android.onboarding.OnBoardingState
import com.welrovan.android.onboarding.OnboardingPageBinding
import com.welrovan.android.onboarding.Onboarding_SharedPreference
import com.welrovan.android.onboarding.WeatherPageFragment
import com.welrovan.android.onboarding.WeatherType
import java.lang.ref.WeakReference

/**
 * State of the launcher onboarding (written from its callers: OnBoardingScreen, GetStartedFragment,
 * FallbackFragment, BackPressHandler, TaskRunner): the step shown ([state], kept by name under
 * "Onboarding_state_pref"), the get-started pages and their auto-advance tick ([stateLiveData]),
 * the fallback page's content and the events the screens log. [view] is the screen it drives.
 */
class OnboardingViewModel(application: Application) : AndroidViewModel(application) {
    private var viewRef: WeakReference<OnBoardingScreen>? = null

    /** The onboarding screen while it is shown (held weakly, so a destroyed screen is not kept). */
    var view: OnBoardingScreen?
        get() = viewRef?.get()
        set(value) {
            viewRef = value?.let { WeakReference(it) }
        }

    val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)

    var extras: OnboardingExtraData? = null

    /** The onboarding step; starts at the stored step, else INTRO. */
    val state = MutableLiveData<OnBoardingState>()

    /** Set true when the get-started pager should move on a page. */
    val stateLiveData = MutableLiveData<Boolean>()

    private val pages = OnboardingPages(
        listOf(
            OnboardingPage(R.string.onboarding_page1_title, R.string.onboarding_page1_subtitle, R.string.onboarding_page1_body, R.drawable.ic_onboarding_step1_audio),
            OnboardingPage(R.string.onboarding_page2_title, R.string.onboarding_page2_subtitle, R.string.onboarding_page2_body, R.drawable.ic_onboarding_step_2_audio),
            OnboardingPage(R.string.onboarding_page3_title, R.string.onboarding_page3_subtitle, R.string.onboarding_page3_body, R.drawable.weather_widget_icon),
        )
    )

    val config = OnboardingConfig(
        FallbackContent(
            application.getString(R.string.onboarding_fallback_title),
            R.drawable.weather_widget_icon,
            application.resources.getStringArray(R.array.onboarding_fallback_features).toList(),
        )
    )

    /** The pictures of the intro, chooser and fallback steps, and the remote-config switches of the steps. */
    val featureObject = OnboardingFeatures(
        listOf(
            OnboardingImage(R.drawable.ic_onboarding_step1_audio),
            OnboardingImage(R.drawable.ic_onboarding_step_2_audio),
            OnboardingImage(R.drawable.weather_widget_icon),
        ),
        RemoteConfig.getBoolean("onboarding_default_search_engine_enabled"),
        RemoteConfig.getBoolean("onboarding_set_default_launcher_enabled"),
    )

    val imageViewModel: WeatherImageViewModel? = WeatherImageViewModel()

    /** The label the explore button announces for its click action. */
    val elementText: String get() = getApplication<Application>().getString(R.string.onboarding_explore)

    val ACCESSIBILITY_NODE_CLICKED_ACTION: Int = AccessibilityNodeInfo.ACTION_CLICK

    /** The explore page's views, inflated by the screen. */
    val exploreWeatherBinding: OnboardingPageBinding?
        get() = view?.let { OnboardingPageBinding.inflate(it.layoutInflater) }

    /** The screen's permission request (RequestPermission). */
    val requestPermissionLauncher: ActivityResultLauncher<String>
        get() = checkNotNull(view?.permissionLauncher) { "onboarding screen not shown" }

    init {
        val stored = prefs.getString(Onboarding_SharedPreference.Onboarding_state_pref, null)
        state.value = OnBoardingState.values().firstOrNull { it.name == stored } ?: OnBoardingState.INTRO
    }

    fun setState(newState: OnBoardingState) {
        state.value = newState
    }

    fun updateState(newState: OnBoardingState) = setState(newState)

    /** Stores the step's name under [prefKey], then moves to it. */
    fun updateStateAndPref(newState: OnBoardingState, prefKey: String) {
        prefs.edit().putString(prefKey, newState.name).apply()
        setState(newState)
    }

    /** The get-started pages. */
    fun currentState(): OnboardingPages? = pages

    /** The fallback page's main button: back to the home chooser. */
    fun proceed() = updateState(OnBoardingState.CHOOSER_SECOND_TIME)

    @JvmOverloads
    fun trackEvent(eventName: String, screenName: String? = null) = SearchAnalytics.logEvent(eventName, screenName, null)

    @JvmOverloads
    fun logEvent(eventName: String, value: String? = null) = trackEvent(eventName, value)

    fun createWeatherFragment(imageId: Int, weatherType: WeatherType): Fragment = WeatherPageFragment.newInstance(imageId, weatherType)

    fun hasLocationPermissions(): Boolean = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).any {
        ContextCompat.checkSelfPermission(getApplication(), it) == PackageManager.PERMISSION_GRANTED
    }

    /** Opens the system's home chooser (category [category]) for result [requestCode]. */
    fun startPackageSettings(category: String, requestCode: Int, packageName: String?) {
        val screen = view ?: return
        val intent = Intent(Intent.ACTION_MAIN).addCategory(category).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        screen.startActivityForResult(Intent.createChooser(intent, packageName), requestCode)
    }

    /** Whether this app is now the default home app. */
    fun setDefaultLauncher(): Boolean {
        val app = getApplication<Application>()
        val home = app.packageManager.resolveActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), PackageManager.MATCH_DEFAULT_ONLY)
        return home?.activityInfo?.packageName == app.packageName
    }
}

/** Extra data a caller hands the onboarding screen under "onboarding_extra_data". */
class OnboardingExtraData() : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OnboardingExtraData> {
            override fun createFromParcel(source: Parcel) = OnboardingExtraData()

            override fun newArray(size: Int) = arrayOfNulls<OnboardingExtraData>(size)
        }
    }
}

/** Posted on the [EventLogger] bus when the onboarding shows the home chooser (result 101). */
class OnboardingResultEvent

/** One get-started page: its texts and picture. */
class OnboardingPage(@StringRes val titleText: Int, @StringRes val subtitleText: Int, @StringRes val bodyText: Int, @DrawableRes val imageRes: Int)

/** The get-started pages. */
class OnboardingPages(@JvmField val pages: List<OnboardingPage>)

/** The fallback ("don't miss out") page: title, banner icon and feature rows. */
class FallbackContent(val title: String, @DrawableRes val iconRes: Int, val features: List<String>)

class OnboardingConfig(val fallback: FallbackContent?)

class OnboardingImage(@DrawableRes val imageId: Int)

class OnboardingFeatures(val imageList: List<OnboardingImage>?, val defaultSearchEngine: Boolean?, val isSetDefaultLauncherEnabled: Boolean?)

/** The animation each onboarding picture plays, made per weather: sunny pulses, foggy fades in and out. */
class WeatherImageViewModel {
    private val animations = mutableMapOf<Int, Animation>()

    fun createWeatherAnimation(imageId: Int, weatherType: WeatherType): Animation {
        val animation = when (weatherType) {
            WeatherType.SUNNY -> ScaleAnimation(1f, 1.05f, 1f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            WeatherType.FOGGY -> AlphaAnimation(1f, 0.55f)
        }.apply {
            duration = 1500L
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }
        animations[imageId] = animation
        return animation
    }

    fun animationFor(imageId: Int): Animation? = animations[imageId]
}
