/*
 * Hosts the wallpaper screens. onCreate gets a ViewModel factory from DependencyModule, builds
 * WallpaperViewModel, registers a back-press callback and subscribes to the wallpaper, category
 * and error LiveData. A fresh start shows the home fragment and logs two events. onStart fetches
 * categories, and onDestroy clears DependencyModule.idleFlat.
 */
package com.lorrovia.app.android.wallpaper.presentation.activities

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import jaltetix.BackPressHandler
import jaltetix.CoroutineDispatchers
import jaltetix.DependencyModule
import jaltetix.HomeFragment
import jaltetix.ListFragment
import jaltetix.Logger2
import jaltetix.ScreenMode
import jaltetix.ViewModelCreatorFactory
import jaltetix.WallpaperBaseActivity
import jaltetix.WallpaperPhotoFragment
import jaltetix.WallpaperViewModel
import jaltetix.observeValue as listen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WallpapersActivity : WallpaperBaseActivity() {

    private lateinit var viewModel: WallpaperViewModel

    lateinit var viewModelFactory: ViewModelCreatorFactory

    private val backCallback = BackPressHandler(this, 0)

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // Order matters: setupViewModel needs the viewModelFactory that inject sets, and every
        // step after it uses viewModel.
        inject()
        setupViewModel()
        setupBackCallBack()
        setupObservers()
        launchHomeScreen(savedInstance)
        Logger2.logMethod("Wallpaper", "onCreate")
    }

    private fun inject() {
        val dep = DependencyModule.getComponent(this, true) ?: return
        viewModelFactory = dep.createRegistry()
    }

    private fun setupViewModel() {
        // Because the provider is scoped to this activity, it returns the same WallpaperViewModel
        // after a configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory)[WallpaperViewModel::class.java]
    }

    private fun setupBackCallBack() {
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    private fun setupObservers() {
        viewModel.wallpapersLiveData.listen(this) {
        }
        viewModel.categoriesLiveData.listen(this) {
        }
        viewModel.errorLiveData.listen(this) {
        }
    }

    private fun launchHomeScreen(savedInstance: Bundle?) {
        Logger2.log("Wallpaper", "launchHomeScreen", "on launchHomeScreen called")
        // The bundle is null only on a first creation, so recreation such as rotation does not
        // repeat the home screen or the two events.
        if (savedInstance == null) {
            navigateTo(ScreenMode.HOME)
            viewModel.trackEvent("_icon_click")
            viewModel.trackEvent("_discovertab_opened")
        }
    }

    private fun navigateTo(screen: ScreenMode) {
        Logger2.log("Wallpaper", "launchScreen", "launching screen" + screen.name)
        // Each screen gets a new fragment tagged with its class simple name, e.g. LIST shows a
        // ListFragment tagged "ListFragment"; any other mode does nothing.
        when (screen) {
            ScreenMode.HOME -> showFragment(HomeFragment(), HomeFragment::class.java.simpleName)
            ScreenMode.LIST -> showFragment(ListFragment(), ListFragment::class.java.simpleName)
            ScreenMode.DETAIL -> showFragment(WallpaperPhotoFragment(), WallpaperPhotoFragment::class.java.simpleName)
            else -> return
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every return to the foreground, so categories are refetched each time; the
        // job lives in viewModelScope, not in the activity lifecycle.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.fetchCategories()
        }
    }

    override fun onDestroy() {
        DependencyModule.idleFlat = null
        super.onDestroy()
    }

    companion object {
        const val initialValue: Int = 0
    }

}
