/*
 * Shows the navigation drawer screen and wires it up entirely in onCreate. It first makes sure the
 * top-level settingsInstance component exists, takes a DaggerViewModelFactory from it and uses
 * that factory to obtain RadarHomeViewModel, so both steps must come before anything reads
 * daggerViewModelFactory or mainViewModel. It then registers three activity-result callbacks, a
 * back-press callback, one click listener per drawer row, an observer on the view model's tab
 * events and a window-insets listener. These registrations sit in onCreate because activity-result
 * launchers must be registered before the activity is started.
 */
package com.welrovan.android.radarhome.presentation.ui.navigation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import jaltetix.ActivityNavigationBinding
import jaltetix.BackPressHandler
import jaltetix.BaseViewBindingActivity
import jaltetix.CallbackAdapter
import jaltetix.ComponentBuilder
import jaltetix.DaggerViewModelFactory
import jaltetix.NavigationDrawerClickListener
import jaltetix.NavigationResultCallback
import jaltetix.ObserverAdapter
import jaltetix.RadarHomeViewModel
import jaltetix.TabEventHandler
import jaltetix.ViewModelProviderLambda
import jaltetix.createAppComponent
import jaltetix.settingsInstance

class NavigationActivity : BaseViewBindingActivity() {

    val viewModelLazy = lazy(ViewModelProviderLambda(this, 2))
    private lateinit var daggerViewModelFactory: DaggerViewModelFactory
    private val backPressHandler = BackPressHandler(this, 7)
    lateinit var activityLauncher: ActivityResultLauncher<Intent>
    lateinit var helpPageLauncher: ActivityResultLauncher<Intent>
    override fun getDataBinding(): ActivityNavigationBinding {
        return ActivityNavigationBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Build the shared component once, then take the view model factory from it
        if (settingsInstance == null) {
            val builder = ComponentBuilder()
            builder.appComponent = createAppComponent(applicationContext)
            settingsInstance = builder.build()
        }
        val component = settingsInstance
        if (component != null) {
            daggerViewModelFactory = component.viewModelFactory()
        }
        super.onCreate(savedInstanceState)
        // Lets the layout extend under the system bars; the window-insets listener set at the end
        // of onCreate then receives the insets for the root view.
        binding.root.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // daggerViewModelFactory is lateinit, so if the component above were null this read would
        // throw UninitializedPropertyAccessException.
        mainViewModel = ViewModelProvider(this, daggerViewModelFactory)[RadarHomeViewModel::class.java]
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            NavigationResultCallback(this, 0)
        )
        // The two launchers are kept in fields so activities can be started through them later;
        // each result goes to a NavigationResultCallback built with its own number.
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), NavigationResultCallback(this, 1))
        helpPageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), NavigationResultCallback(this, 2))

        // Tying the callback to this lifecycle owner means it is removed automatically when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressHandler)
        setClickListener()

        // Must follow the view model assignment; observing with this activity as owner delivers
        // tab events only while it is at least started.
        mainViewModel.tabEventLiveData.observe(this, ObserverAdapter(20, TabEventHandler(this, 1)))
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, CallbackAdapter(this, 25))

    }

    /**
     * Each drawer row gets its own listener instance. The number picks the row's action in
     * NavigationDrawerClickListener: 0 back, 1 my locations, 2 widgets, 3 share, 4 settings,
     * 5 help, 6 terms, 7 privacy, any other the do-not-sell consent.
     */
    private fun setClickListener() {
        (binding as ActivityNavigationBinding).navigationMenu.run {
            savedItem.setOnClickListener(NavigationDrawerClickListener(this@NavigationActivity, 1))
            settings.setOnClickListener(NavigationDrawerClickListener(this@NavigationActivity, 4))
            rateUs.setOnClickListener(NavigationDrawerClickListener(this@NavigationActivity, 2))
            support.setOnClickListener(NavigationDrawerClickListener(this@NavigationActivity, 5))
            terms.setOnClickListener(NavigationDrawerClickListener(this@NavigationActivity, 6))
            share.setOnClickListener(NavigationDrawerClickListener(this@NavigationActivity, 3))
            privacy.setOnClickListener(NavigationDrawerClickListener(this@NavigationActivity, 7))
            feedback.setOnClickListener(NavigationDrawerClickListener(this@NavigationActivity, 8))
            back.setOnClickListener(NavigationDrawerClickListener(this@NavigationActivity, 0))
        }
    }

    /**
     * Assigned in onCreate before any use; reading it earlier throws because it is lateinit.
     */
    lateinit var mainViewModel: RadarHomeViewModel
    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
