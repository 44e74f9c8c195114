/*
 * Hosts the audio-guided location onboarding. It inflates its layout asynchronously, injects a
 * factory for the permission view model, stores which screen to open from the launching intent and
 * starts a permission check. When the local broadcast receiver fires, the activity finishes at
 * once if the mode alias is "always"; otherwise it opens this package's main screen first and then
 * finishes. onDestroy unregisters the receiver, stops SoundPlayer and drops the binding.
 */
package com.welrovan.android.radarhome.presentation.ui.locationonboarding.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.launcher3.R
import javax.inject.Inject
import jaltetix.ActivityAudioBasedLocationOnboardingBinding
import jaltetix.ApplicationHolder
import jaltetix.CallbackAdapter
import jaltetix.DaggerLauncherSDKComponent
import jaltetix.DaggerViewModelFactory
import jaltetix.PermissionViewModel
import jaltetix.SoundPlayer

class AudioBasedLocationOnboardingActivity : AppCompatActivity() {

	@Inject
	lateinit var viewModelFactory: DaggerViewModelFactory
	@JvmField
	var binding: ActivityAudioBasedLocationOnboardingBinding? = null
	val viewModel: PermissionViewModel by viewModels { viewModelFactory }
	@JvmField
	var screenToShow: String = " "

	override fun onCreate(savedInstanceState: Bundle?) {
		enableEdgeToEdge()
		super.onCreate(savedInstanceState)
		// The layout is inflated off the main thread into the content view, so its views are not
		// ready when onCreate returns.
		AsyncLayoutInflater(this).inflate(
			R.layout.activity_audio_based_location_onboarding,
			findViewById(android.R.id.content),
			CallbackAdapter(this, 24)
		)
		// Must come before the first access to viewModel, because the viewModels delegate reads
		// the lateinit factory.
		DaggerLauncherSDKComponent
			.builder()
			.applicationHolder(ApplicationHolder(this, application))
			.build().injectAudioOnBoardingActivity(this)

		// A missing extra falls back to a single space.
		screenToShow = intent.getStringExtra("screen_to_show") ?: " "

		// postValue delivers the value later on the main thread; "just_once" is passed as the
		// default when reading the stored mode.
		viewModel.permissionRequest.postValue(viewModel.lazyLocationProvider.value.getString("current_launcher_mode", "just_once"))
		viewModel.registerLauncher(this)
		viewModel.checkPermissions()
	}

	override fun onDestroy() {
		LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
		SoundPlayer.stop()
		binding = null
		super.onDestroy()
	}

	val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context?, intent: Intent?) {
			finishOrLaunchHome()
		}
	}

	companion object {
		const val DEFAULT_VALUE = 0

		/** Opens the audio location onboarding at [screenToShow] ("almost_done" starts at the last step). */
		@JvmStatic
		fun start(context: Context, screenToShow: String) {
			context.startActivity(
				Intent(context, AudioBasedLocationOnboardingActivity::class.java).putExtra("screen_to_show", screenToShow)
			)
		}

		/**
		 * finish() runs on both paths. Only aliases other than "always" first launch an
		 * ACTION_MAIN intent limited to this package.
		 */
		fun AudioBasedLocationOnboardingActivity.finishOrLaunchHome() {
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
