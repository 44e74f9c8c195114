/*
 * Hosts the wallpaper screens in one fragment container and lets the view model drive navigation.
 * onCreate gets the view model factory from WallpaperComponentProvider, registers the back
 * handler, subscribes to view model LiveData and adds the home fragment on a fresh start. onStart
 * then reloads wallpapers on a background dispatcher. Screen changes arrive through currentScreen
 * and become fragment transactions in launchScreen. Back presses are resolved against whichever
 * fragment currently fills wallpaper_content.
 */
package com.welrovan.android.wallpapers.presentation.activities

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.android.launcher3.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import jaltetix.ActivityWallpapersBinding
import jaltetix.AppOpenAdListener
import jaltetix.BaseActivity
import jaltetix.WallpaperComponent
import jaltetix.WallpaperComponentImpl
import jaltetix.WallpaperComponentProvider
import jaltetix.WallpaperDetailFragment
import jaltetix.WallpaperHomeFragment
import jaltetix.WallpaperListFragment
import jaltetix.WallpaperScreen
import jaltetix.WallpapersViewModel
import jaltetix.WallpapersViewModelFactory
import jaltetix.logDebug
import jaltetix.logInfo
import jaltetix.observeValue

class WallpapersActivity : BaseActivity() {

    /**
     * Enabled from construction and registered with this activity as owner in onCreate, so it
     * takes over back presses while the activity is started.
     */
    val backPressedCallback = BackPressedCallback()

    inner class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The fragment in the content container decides the action: home closes the activity,
            // and any other fragment pops one back-stack entry, with the detail screen logging its
            // go-back event first.
            val fragment = supportFragmentManager.findFragmentById(R.id.wallpaper_content)
            when (fragment) {
                is WallpaperHomeFragment -> finish()
                is WallpaperDetailFragment -> {
                    fragment.viewModel.logEvent(eventName = "_image_goback_clicked")
                    supportFragmentManager.popBackStack()
                }
                else -> supportFragmentManager.popBackStack()
            }
        }
    }

    lateinit var viewModelFactory: WallpapersViewModelFactory

    lateinit var viewModel: WallpapersViewModel

    override fun getDataBinding(): ViewBinding =
        ActivityWallpapersBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component: WallpaperComponent? = WallpaperComponentProvider.getComponent(this, true)
        if (component != null) {
            // viewModelFactory is only assigned here, so a null component leaves it unset and the
            // read on the next line throws UninitializedPropertyAccessException.
            viewModelFactory = (component as WallpaperComponentImpl).provideViewModelFactory()
        }
        // ViewModelProvider returns the same WallpapersViewModel across configuration changes, so
        // the observers below attach to state that survives rotation.
        viewModel = ViewModelProvider(this, viewModelFactory)[WallpapersViewModel::class.java]
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        initObservers()
        launchHomeScreen(savedInstanceState)
        logInfo("Wallpaper", "onCreate")
    }

    override fun onDestroy() {
        // Runs on every destruction, including configuration changes, so the provider's shared
        // component is cleared each time.
        WallpaperComponentProvider.component = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background; the work belongs to
        // viewModelScope, not to the activity's lifecycle.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadWallpapers()
        }
    }

    fun initObservers() {
        // Comparing with true lets a null value count as false in this observer and the next.
        viewModel.appOpenAdRequested.observeValue(this) { showAd ->
            if (showAd == true) {
                showAppOpenAd(viewModel.appOpenAdListener)
            }
        }

        viewModel.finishActivity.observeValue(this) { shouldFinish ->
            if (shouldFinish == true) finish()
        }

        // Each non-null screen value adds a new fragment, so the view model decides navigation and
        // this observer only carries it out.
        viewModel.currentScreen.observeValue(this) { screenType ->
            if (screenType != null) launchScreen(screenType)
        }
    }

    fun launchScreen(screenType: WallpaperScreen) {
        logDebug("Wallpaper", "launchScreen", "launching screen${screenType.name}")
        // The tag is the fragment's simple class name, for example "WallpaperListFragment" for
        // LIST; any other screen value adds nothing.
        val (fragment, fragmentTag) = when (screenType) {
            WallpaperScreen.HOME -> WallpaperHomeFragment() to WallpaperHomeFragment::class.java.simpleName
            WallpaperScreen.LIST -> WallpaperListFragment() to WallpaperListFragment::class.java.simpleName
            WallpaperScreen.DETAIL -> WallpaperDetailFragment() to WallpaperDetailFragment::class.java.simpleName
            else -> return
        }
        addFragment(fragment, R.id.wallpaper_content, fragmentTag, false)
    }

    private fun launchHomeScreen(savedInstanceState: Bundle?) {
        logDebug("Wallpaper", "launchHomeScreen", "on launchHomeScreen called")
        // A non-null bundle means the fragment manager is restoring earlier fragments, so home is
        // not added again and the launch events are not logged twice.
        if (savedInstanceState == null) {
            launchScreen(WallpaperScreen.HOME)
            viewModel.logEvent(eventName = "_icon_click")
            viewModel.logEvent(eventName = "_discovertab_opened")
        }
    }

    // Calls the application's showAdIfAvailable through reflection, if the application has one.
    private fun showAppOpenAd(listener: AppOpenAdListener) {
        try {
            val appContext = applicationContext
            val appClass = appContext.javaClass
            // declaredMethods covers only methods declared on the application's own class, not
            // inherited ones, and the first name match is used whatever its parameters.
            val showAdMethod = appClass.declaredMethods.find { it.name == "showAdIfAvailable" }
            // Failures, such as a method whose parameter count is not three, are caught below and
            // only logged.
            showAdMethod?.invoke(appContext, this, listener, null)
        } catch (exception: Exception) {
            logDebug("WallpapersActivity", "showAppOpenAd", exception.message.toString())
        }
    }
}
