/*
 * Runs the standard location onboarding. After injection it seeds the permission view model with
 * the stored launcher mode, registers the activity with it and requests the location permission. A
 * NavigateToNextScreen event re-checks permissions and logs the resulting alias. An
 * ACTION_CLOSE_SYSTEM_DIALOGS receiver lives from onCreate to onDestroy and ends the flow the same
 * way as the audio variant: it finishes when the alias is "always", and otherwise opens this
 * package's main screen and then finishes.
 */
package com.welrovan.android.radarhome.presentation.ui.locationonboarding.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import com.android.launcher3.R
import javax.inject.Inject
import jaltetix.PermissionType
import jaltetix.ApplicationHolder
import jaltetix.BackPressHandler
import jaltetix.BaseViewBindingActivity
import jaltetix.DaggerLauncherSDKComponent
import jaltetix.DaggerViewModelFactory
import jaltetix.LocationOnboardingActivityBinding
import jaltetix.PermissionEvent
import jaltetix.PermissionViewModel
import jaltetix.RequestPermissionEvent

class LocationOnboardingActivity : BaseViewBindingActivity() {

	@Inject
	lateinit var viewModelFactory: DaggerViewModelFactory

	val viewModel: PermissionViewModel by viewModels { viewModelFactory }

	/**
	 * The insets listener in onCreate casts the base class's binding to this type.
	 */
	override fun getDataBinding(): ViewBinding {
		return LocationOnboardingActivityBinding.inflate(
			layoutInflater
		)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		enableEdgeToEdge()
		super.onCreate(savedInstanceState)

		// Injection has to happen before viewModel is first read, since its factory is a lateinit
		// property.
		DaggerLauncherSDKComponent
			.builder()
			.applicationHolder(ApplicationHolder(this, application))
			.build().injectLocationOnboardingActivity(this)

		window.statusBarColor = getColor(R.color.black)

		viewModel.permissionRequest.postValue(viewModel.lazyLocationProvider.value.getString("current_launcher_mode", "just_once"))
		// The activity is registered with the view model before handleEvent sends the location
		// request.
		viewModel.registerLauncher(this)
		viewModel.handleEvent(RequestPermissionEvent(PermissionType.LOCATION))
		// Only NavigateToNextScreen is handled; any other event type is ignored.
		viewModel.eventsLiveData.observe(this) { event ->
			when (event) {
				is PermissionEvent.NavigateToNextScreen -> {
					viewModel.checkPermissions()
					Log.d("TAG", "onCreate: ${viewModel.permissionRequestAlias.value}")
				}
			}
		}
		// With edge-to-edge enabled, the content would sit under the system bars, so the root is
		// padded by their insets. Returning insets passes them on unconsumed.
		ViewCompat.setOnApplyWindowInsetsListener((binding as LocationOnboardingActivityBinding).root) { view, insets ->
			val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
			view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
			insets
		}
		onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 6))

		val filter = IntentFilter()
		filter.addAction(
			Intent.ACTION_CLOSE_SYSTEM_DIALOGS
		)
		// Exported so the system-sent action can reach it; any such broadcast triggers
		// finishOrLaunchHome.
		registerReceiver(
			broadcastReceiver,
			filter,
			RECEIVER_EXPORTED
		)
	}

	override fun onDestroy() {
		// Pairs with the registration in onCreate; unregistering a receiver that is not registered
		// throws.
		unregisterReceiver(broadcastReceiver)
		super.onDestroy()
	}

	val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context?, intent: Intent?) {
			finishOrLaunchHome()
		}
	}

	companion object {
		const val DEFAULT_VALUE = 0

		/**
		 * Same exit rule as the audio onboarding: checkPermissions runs first, then the alias
		 * decides whether the home intent is sent before finish.
		 */
		fun LocationOnboardingActivity.finishOrLaunchHome() {
			viewModel.checkPermissions()
			if (viewModel.permissionRequestAlias.value == "always") {
				finish()
			} else {
				Intent(Intent.ACTION_MAIN).apply {
					addCategory(Intent.CATEGORY_DEFAULT)
					setPackage(packageName)
					startActivity(this)
				}
				finish()
			}
		}
	}
}
