/*
 * Runs the onboarding flow in one activity. Pages are swapped into a single fragment container,
 * and the view model's state LiveData decides which page shows. The activity ends by setting a
 * result and finishing. onCreate must run first: it inflates binding, creates viewModel and stores
 * this activity in viewModel.view before subscribing to state, and the page logic reaches the
 * screen only through that reference. Page callbacks move the flow on by updating state and
 * preferences. onResume rechecks the stored launcher mode and the current state each time the
 * activity comes back, and handleResult is the common exit.
 */
package com.welrovan.android.onboarding

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.android.launcher3.R
import jaltetix.ActivityOnboardingBinding
import jaltetix.AppComponents
import jaltetix.BackPressHandler
import jaltetix.DispatchFunction2
import jaltetix.EventLogger
import jaltetix.OnboardingActivity
import jaltetix.OnboardingExtraData
import jaltetix.OnboardingResultEvent
import jaltetix.OnboardingViewModel
import jaltetix.ObserverAdapter
import jaltetix.SearchAnalytics
import jaltetix.show

class OnBoardingScreen : OnboardingActivity() {
    /**
     * Null until onCreate creates it; every use goes through ?., so calls made before onCreate do
     * nothing.
     */
    var viewModel: OnboardingViewModel? = null

    /**
     * Only records the back-button event; no superclass call is made, so this method does not
     * finish the activity by itself.
     */
    public override fun onBackPressed() {
        viewModel?.trackEvent("Onboarding_WelcomeScreen_backButton_clicked")
    }

    /**
     * Inflated from activity_onboarding in onCreate; the page states use it to show and relabel
     * laterBtn and explore.
     */
    var binding: ActivityOnboardingBinding? = null

    /**
     * Built at construction with this activity, then registered on onBackPressedDispatcher in
     * onCreate and bound to this activity's lifecycle.
     */
    val backPressedCallback = BackPressHandler(this, 2)


    companion object {
        const val defaultValue = 0
    }

    /** Shows [fragment] as the current page (committed at once, so [getFragment] sees it). */
    fun replacefragment(fragment: Fragment) {
        // commitNow runs the replace before returning, so getFragment finds the new page right
        // away; it also rules out addToBackStack, so a replaced page is dropped rather than kept
        // for back navigation.
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commitNow()
    }

    /**
     * Returns the page in the container, or null if the container is empty or holds a fragment of
     * another type; callers chain with ?. and then do nothing.
     */
    fun getFragment(): OnboardingPageFragment? = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? OnboardingPageFragment

    /**
     * Passed as the package argument when the fallback page opens package settings.
     */
    fun getPackagename(): String = packageName

    /** The page dots: three, the one at [selected] marked. */
    fun createDots(selected: Int) {
        // Returns without change when the layout has no onboarding_dots view.
        val dots = findViewById<LinearLayout>(R.id.onboarding_dots) ?: return
        // Clearing first keeps the count at three on repeated calls: createDots(0) then
        // createDots(2) leaves three dots, with only the third fully opaque.
        dots.removeAllViews()
        repeat(3) { index ->
            dots.addView(TextView(this).apply {
                text = "\u25CF"
                // A selected value outside 0 to 2 leaves all three dots at 0.3 alpha.
                alpha = if (index == selected) 1f else 0.3f
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached; setContentView below attaches its root.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_onboarding, null, false)
        viewModel = ViewModelProvider(this)[OnboardingViewModel::class.java]
        // Set before the state observer is added, so the state handling can reach this activity
        // through view.
        viewModel?.view = this
        setContentView(binding?.root)
        makeFullScreen()

        // Passing this activity as LifecycleOwner removes the callback automatically when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // API 33 and up use the typed getParcelableExtra; older versions read an untyped
        // Parcelable and safe-cast it, which gives null for a missing key or a different type.
        val extras = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("onboarding_extra_data", OnboardingExtraData::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("onboarding_extra_data") as? OnboardingExtraData
        }
        // A null extra leaves whatever extras the view model already holds.
        if (extras != null) {
            viewModel?.extras = extras
        }

        // Each state change while the activity is started drives the screen shown: the hub's
        // branch 17 places the get-started, step and fallback pages and reports 101 and 6514.
        viewModel?.state?.observe(this, ObserverAdapter(17, DispatchFunction2(this, 17)))
    }

    /**
     * Not observed: onCreate hands the states to DispatchFunction2 branch 17 (its intro page here
     * has no way on).
     * imageList must be non-null with at least three entries: INTRO, CHOOSER_FIRST_TIME and
     * FALLBACK read indices 0, 1 and 2, and the dot index matches.
     */
    private fun setfeatureNumber(state: OnBoardingState?) {
        // Inside apply, trackEvent, featureObject, prefs and the other unqualified names resolve
        // on the view model; with a null viewModel the whole method does nothing.
        viewModel?.apply {
            // A null state, and CHOOSER_SECOND_TIME, which has no branch, fall into else and
            // change nothing.
            when (state) {
                OnBoardingState.INTRO -> {
                    trackEvent(Onboarding_Analytics.Onboarding_WelcomeScreen_viewed)
                    imageViewModel?.createWeatherAnimation(featureObject.imageList!![0].imageId, WeatherType.SUNNY)
                    view?.replacefragment(createWeatherFragment(featureObject.imageList!![0].imageId, WeatherType.SUNNY))
                    view?.createDots(0)
                    // Only this state shows laterBtn, and it sets the label from the later string
                    // resource.
                    view?.binding?.laterBtn?.show()
                    view?.binding?.laterBtn?.text = view?.getString(com.android.launcher3.R.string.later)
                }

                // Shows the explore page alone; the dots and buttons stay as they were.
                OnBoardingState.SET_DEFAULT -> view?.replacefragment(createExploreWeatherFragment())
                OnBoardingState.FALLBACK -> {

                    updateStateAndPref(OnBoardingState.CHOOSER_SECOND_TIME, Onboarding_SharedPreference.Onboarding_state_pref)
                    imageViewModel?.createWeatherAnimation(featureObject.imageList!![2].imageId, WeatherType.SUNNY)
                    view?.replacefragment(createWeatherFragment(featureObject.imageList!![2].imageId, WeatherType.SUNNY))
                    view?.createDots(2)
                    view?.binding?.laterBtn?.resetTextAttributes(0)
                    view?.binding?.explore?.resetTextAttributes(0)
                    viewModel?.prefs?.edit()?.putString(Onboarding_SharedPreference.Onboarding_state_pref, OnBoardingState.CHOOSER_FIRST_TIME.name)?.apply()
                    trackEvent(Onboarding_Analytics.Onboarding_chooser_FallbackScreen_viewed)

                    // The callback goes onto the page that replacefragment has just committed; if
                    // that page is not an OnboardingPageFragment, getFragment returns null and no
                    // callback is set.
                    view?.let {
                        view?.getFragment()?.setCallback(object : OnBoardingPageCallBack {
                            override fun onClick() {
                                trackEvent(Onboarding_Analytics.setDefaultLauncherScreen_set_defaultbtn_clicked,"FallbackScreen")

                               // Opens package settings for the chooser authority and code,
                               // passing this app's package name.
                               startPackageSettings(
                                    LauncherContract.Chooser.AUTHORITY,
                                    LauncherContract.Chooser.getCode(),
                                    view?.getPackagename()
                                )
                            }

                            override fun onCancelClick() {
                                trackEvent(Onboarding_Analytics.setDefaultLauncherScreen_setlater_btn_clicked,"FallbackScreen")
                                // Stores END and finishes without setting a result here.
                                updateStateAndPref(OnBoardingState.END, Onboarding_SharedPreference.defaultLauncher_prefs)
                                view?.finish()
                            }

                            // Skip and later toggle the laterBtn label: later moves to
                            // CHOOSER_SECOND_TIME and relabels it Cancel, and skip puts back
                            // Later.
                            override fun onSkipClick() {

                                view?.binding?.laterBtn?.text = "Later"

                            }

                            override fun onLaterClick() {

                                updateStateAndPref(OnBoardingState.CHOOSER_SECOND_TIME, Onboarding_SharedPreference.defaultLauncher_prefs)
                                view?.binding?.laterBtn?.text = "Cancel"


                            }
                        })
                    }
                }

                OnBoardingState.CHOOSER_FIRST_TIME -> {
                    imageViewModel?.createWeatherAnimation(featureObject.imageList!![1].imageId, WeatherType.FOGGY)
                    view?.replacefragment(createWeatherFragment(featureObject.imageList!![1].imageId, WeatherType.FOGGY))
                    createDots(1)
                    view?.binding?.laterBtn?.resetTextAttributes(0)
                    view?.binding?.explore?.changeTextAttributes(elementText, 0, ACCESSIBILITY_NODE_CLICKED_ACTION)
                }

                OnBoardingState.END -> {
                    // If setDefaultLauncher returns false, the state goes back to
                    // CHOOSER_SECOND_TIME, both stored and live, and return skips handleResult;
                    // only a true result reaches handleResult(RESULT_OK).
                    if (!setDefaultLauncher()) {
                        updateStateAndPref(OnBoardingState.CHOOSER_SECOND_TIME, Onboarding_SharedPreference.defaultLauncher_prefs)
                        updateState(OnBoardingState.CHOOSER_SECOND_TIME)
                        return
                    }
                    view?.handleResult(RESULT_OK)
                }

                else -> {}
            }
        }
    }

    /**
     * Builds the explore page with the view model's binding and callbacks; when viewModel is null
     * the apply block is skipped and a blank Fragment is returned.
     */
    private fun createExploreWeatherFragment(): Fragment {
        viewModel?.apply {
            return ExploreWeatherFragment().apply {
                binding = exploreWeatherBinding
                setCallback(object : OnBoardingPageCallBack {
                    override fun onClick() {
                        trackEvent(Onboarding_Analytics.exploreWeatherScreen_allowWeatherPermission_btn_clicked)
                        // With location permission already granted the flow moves to INTRO;
                        // otherwise the permission request is launched and the state stays
                        // unchanged here.
                        if (hasLocationPermissions()) {
                            updateState(OnBoardingState.INTRO)
                        } else requestPermissionLauncher.launch(AppConstants.LOCATION_PERMISSION)
                    }

                    override fun onCancelClick() {
                        // Picks the next state. With defaultSearchEngine true, an empty stored
                        // search-engine state or an SDK below Q leads to SET_DEFAULT, and anything
                        // else to FALLBACK. With it false, the flow goes to FALLBACK only if
                        // isSetDefaultLauncherEnabled is true and no current launcher package is
                        // stored, and otherwise to END. Example: false, true and an empty package
                        // name give FALLBACK. Either flag read through !! throws if null.
                        if(featureObject.defaultSearchEngine!!) {
                            if (TextUtils.isEmpty(prefs.getString(Onboarding_SharedPreference.default_searchEngine_state, null)) || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                updateState(OnBoardingState.SET_DEFAULT)
                            } else updateState(OnBoardingState.FALLBACK)

                        } else if(featureObject.isSetDefaultLauncherEnabled!!
                            && TextUtils.isEmpty(Prefs2().getCurrentLauncherPkgName())){
                            updateState(OnBoardingState.FALLBACK)
                        } else {
                            updateState(OnBoardingState.END)
                        }
                        // The click is recorded after the state change, whichever branch was
                        // taken.
                        trackEvent(Onboarding_Analytics.exploreWeatherScreen_installapp_btn_clicked)
                    }
                })
            }
        }
        return Fragment()
    }

    override fun onResume() {
        super.onResume()
        // A stored launcher mode of always (just_once is the default when unset) ends onboarding
        // at once: it logs, handleResult(6514) sets the result and finishes, and return skips the
        // state checks.
        if (AppComponents.getPrefs(this).dataStore.getString("current_launcher_mode", "just_once") == "always") {
            SearchAnalytics.logEvent("Onboarding_chooser_setdefault_clicked", screenName)
            handleResult(6514)
            return
        }

        // Otherwise the current state decides: CHOOSER_FIRST_TIME moves to FALLBACK,
        // CHOOSER_SECOND_TIME finishes without a result, and any other or null state leaves the
        // screen as it is.
        when (viewModel?.state?.value) {
            OnBoardingState.CHOOSER_FIRST_TIME -> {
                SearchAnalytics.logEvent("Onboarding_chooser_cancel_clicked", "WelcomeScreen")
                viewModel?.setState(OnBoardingState.FALLBACK)
            }

            OnBoardingState.CHOOSER_SECOND_TIME -> {
                SearchAnalytics.logEvent("Onboarding_chooser_cancel_clicked", "DontMissOutScreen")
                finish()
            }

            else -> {}
        }
    }

    /**
     * Null when viewModel is null; WelcomeScreen only when the stored state equals
     * CHOOSER_FIRST_TIME's name, and DontMissOutScreen for any other or missing value.
     */
    private val screenName: String?
        get() = viewModel?.let {
            if (it.prefs.getString("Onboarding_state_pref", null) ==
                OnBoardingState.CHOOSER_FIRST_TIME.name) "WelcomeScreen" else "DontMissOutScreen"
        }

    /**
     * 101 only logs an OnboardingResultEvent and leaves the activity open; 6514 and 6516 pass the
     * code to setResult and then finish; every other code is ignored.
     */
    fun handleResult(resultCode: Int) {
        when (resultCode) {
            101 -> {
                EventLogger.getInstance().log(OnboardingResultEvent())
            }

            6514, 6516 -> {
                setResult(resultCode)
                finish()
            }
        }
    }
}
