/*
 * Inflates its layout into itself at construction and wires three header buttons, each of which
 * logs an analytics event. Install looks up the Play Store app for the private profile user in the
 * apps list set by `setAppsList` and launches it through the all-apps click handler. Lock calls
 * `ExpressionParser.setPrivateSpaceLocked` with `false`. Settings starts the privacy settings
 * screen. Until `setAppsList` is called, the install button only logs.
 */
package com.android.launcher3.privatespace

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.launcher3.Launcher
import com.android.launcher3.allapps.AlphabeticalAppsList
import com.android.launcher3.databinding.LayoutPrivateSpaceUnlockedHeaderBinding
import com.android.launcher3.model.AppLaunchTracker
import com.android.launcher3.touch.ItemClickHandler
import com.android.launcher3.views.ActivityContext
import jaltetix.ExpressionParser
import jaltetix.SearchAnalytics

class WorkTabHeaderView
@JvmOverloads
/**
 * Header shown above the unlocked private space apps, with install, lock and settings buttons.
 */
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  ConstraintLayout(context, attrs, defStyleAttr) {

  // Set in `initialize` from `init`, before any listener can run.
  private lateinit var binding: LayoutPrivateSpaceUnlockedHeaderBinding

  private lateinit var activityContext: ActivityContext
  // Null until `setAppsList`, and the install button needs it.
  private var appsList: AlphabeticalAppsList? = null

  private lateinit var launcher: Launcher

  private var privateSpaceSettingsIntent: Intent? = null

  init {
    initialize(context)
  }

  private fun initListeners() {

    binding.psInstallAppButton.setOnClickListener { clickedView ->
      SearchAnalytics.logEvent("platform_private_space_app_install_click")
      val apps = appsList ?: return@setOnClickListener
      val user = ExpressionParser.getUserHandle(clickedView.context)
      // Start activity only if PlayStore package and app info is available
      apps.allAppsStore?.getApp("com.android.vending", user)?.let {
        clickedView.tag = it
        ItemClickHandler.getInstance(AppLaunchTracker.CONTAINER_ALL_APPS).onClick(clickedView)
      }
    }
    binding.psLockButton.setOnClickListener {
      SearchAnalytics.logEvent("platform_private_space_lock_click")
      val context: Context = getContext()
      ExpressionParser.setPrivateSpaceLocked(context, false)
    }
    binding.psSettingsButton.setOnClickListener {
      SearchAnalytics.logEvent("platform_private_space_app_settings_click")
      try {
        // Built in `initialize`, so it is set by the time any click arrives.
        val intent = privateSpaceSettingsIntent ?: return@setOnClickListener
        context?.startActivity(intent)
      } catch (e: ActivityNotFoundException) {
        // No activity handles the privacy settings intent; the click is ignored.
      }
    }
  }

  private fun initialize(context: Context) {
    binding = LayoutPrivateSpaceUnlockedHeaderBinding.inflate(
      LayoutInflater.from(context),
      this,
      true
    )
    activityContext = ActivityContext.lookupContext(context)
    // `FLAG_ACTIVITY_NEW_TASK` lets the settings screen start from this view's context.
    privateSpaceSettingsIntent = Intent(Settings.ACTION_PRIVACY_SETTINGS).addFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK
      )
    launcher = Launcher.getLauncher(context)
    initListeners()
  }

  /** Sets app list  */
  fun setAppsList(apps: AlphabeticalAppsList) {
    appsList = apps
  }

  companion object {
    private const val TAG = "WorkTabHeaderView"
  }
}
