/*
 * Base onboarding activity that sets up the window, a notification-permission launcher, a
 * private-space prompt for non-admin users and a start-up tracker in onCreate. It marks onboarding
 * complete in finish unless that prompt was shown. The companion's replaceFragment swaps screens
 * inside an OnBoardingScreen.
 */
package jaltetix

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.UserManager
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.android.launcher3.R
import com.welrovan.android.onboarding.OnBoardingScreen
import kotlinx.coroutines.launch

abstract class OnboardingActivity : AppCompatActivity() {

    /**
     * Set only when onCreate shows the private-space sheet; while true, finish leaves
     * is_on_boarding_complete unwritten.
     */
    var privateSpacePromptShown = false
    val prefs: AppPreferences2 by lazy {
        AppComponents.from(this).preferences as AppPreferences2
    }

    @JvmField
    var permissionLauncher: ActivityResultLauncher<String>? = null

    /**
     * Final so subclasses cannot bypass the completion write before closing.
     */
    final override fun finish() {
        if(!privateSpacePromptShown) {
            (AppComponents.from(this).preferences as AppPreferences2).putBoolean("is_on_boarding_complete", true)
        }
        super.finish()
    }

    /**
     * From API 30 the bars are hidden through the insets controller and reappear briefly on swipe;
     * older versions use the fullscreen window flag.
     */
    fun makeFullScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowInsetsController = window?.insetsController
            windowInsetsController?.let {
                it.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // requestWindowFeature must run before any content is set, so it comes ahead of
        // super.onCreate, and only below API 30.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        super<AppCompatActivity>.onCreate(savedInstanceState)
        // Registered in onCreate because result launchers must be registered before the activity
        // starts; the grant result is ignored.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { }


        // On API 35 and above, a user who is not the admin user gets the exit sheet, tagged with
        // its class's simple name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val isAdmin = (getSystemService(Context.USER_SERVICE) as UserManager).isAdminUser
            if(!isAdmin) {
                privateSpacePromptShown = true
                SearchAnalytics.logEvent("Onboarding_WelcomeScreen_PrivateSpace_Prompt_Shown")
                val privateSpaceExitBottomSheet = PrivateSpaceExitBottomSheet(
                    exitHost = PrivateSpaceExitListener(this)
                )
                privateSpaceExitBottomSheet.show(
                    this.supportFragmentManager,
                    PrivateSpaceExitBottomSheet::class.java.simpleName
                )
            }
        }

        // Half a second after onCreate, on API 33 and above, notification permission is requested
        // if not granted; the ?. skips it once onDestroy has cleared the launcher.
        if (RemoteConfig.getBoolean("notification_permission_onstartup_enable")) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(
                            this, Manifest.permission.POST_NOTIFICATIONS
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        permissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
            }, 500)
        }
        // Tied to lifecycleScope, so tracking is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            AppInitiatedTracker(this@OnboardingActivity).track()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        permissionLauncher = null
    }

    companion object {
        @JvmField
        val DEFAULT_FLAGS = 0

        const val SCREEN_INDEX = 0

        @JvmStatic
        fun replaceFragment(
            activity: OnBoardingScreen,
            fragment: Fragment
        ) {
            val supportFragmentManager = activity.supportFragmentManager
            val beginTransaction = supportFragmentManager.beginTransaction()
            // Uses the slide-in-right and slide-out-left animations and replaces whatever is in
            // fragmentContainer.
            beginTransaction.setReorderingAllowed(true)
            beginTransaction.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
            beginTransaction.replace(R.id.fragmentContainer, fragment)
            beginTransaction.commit()
        }
    }
}
