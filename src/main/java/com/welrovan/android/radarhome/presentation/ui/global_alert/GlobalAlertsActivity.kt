/*
 * Shows global weather alerts. onCreate reads the intent action and places either the alert list
 * or one alert's details into R.id.container, both as an AlertListFragment. The view model factory
 * comes from a settings component that is built once and then shared. The factory has to be set
 * before the lazy viewModel is first read, and back presses read it to log analytics. The
 * companion's three intent builders all give the same list-opening intent.
 */
package com.welrovan.android.radarhome.presentation.ui.global_alert

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import com.android.launcher3.R
import com.welrovan.android.model.CustomAnalyticsEvent

import jaltetix.ActivityGlobalAlertsBinding
import jaltetix.Analytics
import jaltetix.AlertListFragment
import jaltetix.AlertListViewModel
import jaltetix.BaseViewBindingActivity
import jaltetix.ComponentBuilder
import jaltetix.DaggerViewModelFactory
import jaltetix.DialogTag
import jaltetix.buildAppComponent
import jaltetix.logEvent
import jaltetix.settingsInstance

class GlobalAlertsActivity : BaseViewBindingActivity() {

    /**
     * The delegate is lazy, so the !! only runs on the first read, and that read has to come after
     * onCreate assigns viewModelFactory.
     */
    private val viewModel: AlertListViewModel by viewModels<AlertListViewModel> { viewModelFactory!! }
    var viewModelFactory: DaggerViewModelFactory? = null

    companion object {
        private val dialogTag = DialogTag(9, 0)

        /** The alert list (the radar screens' alert icon and banner). */
        @JvmStatic fun createIntent(context: Context) = Intent(context, GlobalAlertsActivity::class.java).setAction("OPEN_ALERT_LIST")

        /**
         * Alias of createIntent, as is getIntent below. Both return the OPEN_ALERT_LIST intent.
         */
        @JvmStatic fun newIntent(context: Context) = createIntent(context)

        @JvmStatic fun getIntent(context: Context) = createIntent(context)
    }

    override fun getDataBinding(): ActivityGlobalAlertsBinding {
        return ActivityGlobalAlertsBinding.inflate(layoutInflater)
    }

    /**
     * Passes the id under "alert_id" in the fragment's arguments and replaces whatever the
     * container holds, so the details take the list's place.
     */
    private fun openAlertDetail(alertId: String) {
        val fragment: Fragment = AlertListFragment()
        fragment.arguments = Bundle().apply {
            putString("alert_id", alertId)
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    /**
     * With exactly one back-stack entry, the press pops it and is logged as leaving the details.
     * With zero or several entries, it is logged as leaving the list and falls through to the
     * default handling.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount == 1) {
            Analytics.trackEvent(viewModel, "homescreen_global_alert_details_screen_back_click")
            supportFragmentManager.popBackStack()
        } else {
            Analytics.trackEvent(viewModel, "homescreen_global_alert_list_screen_back_click")
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val context = applicationContext
        // The settings component is built once and shared; it supplies the view model factory
        if (settingsInstance == null) {
            val builder = ComponentBuilder()
            builder.appComponent = buildAppComponent(context.applicationContext)!!
            settingsInstance = builder.build()
        }
        // Assigned before super.onCreate, so the factory already exists when the base class's
        // setup runs.
        settingsInstance?.let { viewModelFactory = it.viewModelFactory() }
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Each time insets are applied, the main view's background is made transparent and the
        // insets are handed back unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            v.setBackgroundColor(Color.TRANSPARENT)
            insets
        }

        // Any other action, or a null one, adds no fragment here.
        when (val action = intent.action) {
            "OPEN_ALERT_LIST" -> {
                val fragment: Fragment = AlertListFragment()
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment)
                    .commit()
            }

            "action_open_screen" -> {
                // Without an alert_id extra, onCreate returns early and no fragment is added. This
                // path logs "weather banner" as the source.
                val alertId = intent.getStringExtra("alert_id") ?: return
                CustomAnalyticsEvent.Event.newEvent("homescreen_global_alert_details_screen_opened")
                    .addProperty("strvalue", "weather banner").logEvent()
                openAlertDetail(alertId)
            }

            "${packageName}.action_open_screen" -> {
                // Same as the plain action, except that "notification" is logged as the source.
                val alertId = intent.getStringExtra("alert_id") ?: return
                CustomAnalyticsEvent.Event.newEvent("homescreen_global_alert_details_screen_opened")
                    .addProperty("strvalue", "notification").logEvent()
                openAlertDetail(alertId)
            }
        }
    }
}
