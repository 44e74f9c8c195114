/*
 * Shows a sidebar introduction screen over the launcher that closes on a tap on the background, on
 * an onboarding callback, or when its sliding panel is closed. onCreate moves the window's
 * existing content into a left-edge SlidablePanel, pins an arrow at a vertical offset passed in by
 * the caller, logs a shown event and starts a loader on the view model's scope. The back path and
 * onDestroy both stop and null the onboarding controller. onDestroy also stores a shown flag and
 * logs a dismissal event.
 */
package ch.android.launcher.instructions.sidebar_intro

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.android.launcher3.Launcher
import com.android.launcher3.LauncherAppState
import com.android.launcher3.R
import com.android.launcher3.databinding.ActivitySidebarIntroBinding
import jaltetix.AppComponents
import jaltetix.CoroutineLauncher
import jaltetix.EdgeDirection
import jaltetix.EventLogger
import jaltetix.EventNames
import jaltetix.OnboardingController
import jaltetix.PanelConfig
import jaltetix.PanelSlideListener
import jaltetix.SearchAnalytics
import jaltetix.SidebarCallback
import jaltetix.SidebarIntroLoader
import jaltetix.SlidablePanel
import jaltetix.StateViewModel
import jaltetix.ViewUtils
import kotlinx.coroutines.Dispatchers

class SidebarIntroActivity : AppCompatActivity() {

    lateinit var sidebarIntroViewModel: StateViewModel

    /**
     * Built with the activity itself. It is nullable so that back handling and onDestroy can both
     * stop it and then drop it; the safe calls make the second teardown a no-op.
     */
    var onboardingController: OnboardingController? = OnboardingController(this)

    lateinit var binding: ActivitySidebarIntroBinding
    /**
     * Also reached from onPanelClosed. super finishes the activity, then the controller is torn
     * down and the Launcher found from this context plays its home animation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        onboardingController?.stop()
        onboardingController = null
        Launcher.getLauncher(this).playHomeAnimation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@SidebarIntroActivity, R.layout.activity_sidebar_intro)
        sidebarIntroViewModel = ViewModelProvider(this).get(StateViewModel::class.java)

        // The offset is in pixels. A missing extra or a null intent falls back to DEFAULT_Y_CORD.
        val yCord = intent?.getIntExtra("EXTRA_Y_CORD", DEFAULT_Y_CORD) ?: DEFAULT_Y_CORD

        binding.clParent.setOnClickListener { finish() }
        onboardingController?.listener = object : SidebarCallback {
            override fun endOnboarding() {
                finish()
            }
        }
        onboardingController?.start()
        sidebarIntroViewModel.liveData.observe(this) { }
        val panelConfig = PanelConfig().apply {
            initialOffset = -1
            minOffset = -1
            scrimOpacity = 1.0f
            shadowColor = Color.BLACK
            scrimAlpha = 0.8f
            shadowWidth = 5f
            dragThreshold = 0.25f
            edge = EdgeDirection.LEFT
            callback = object : SidebarCallback {
                override fun endOnboarding() {
                    finish()
                }
            }
        }

        //Creates slidable panel and add it the layout
        val decorView = window.decorView as ViewGroup
        val decorChild = decorView.getChildAt(0)
        // The content view must leave the decor view before it is added to the panel, because an
        // Android view can have only one parent and addView throws if it already has one.
        decorView.removeViewAt(0)
        val sidebar = SlidablePanel(this@SidebarIntroActivity, decorChild, panelConfig)
        sidebar.id = R.id.slidable_panel
        decorChild.id = R.id.slidable_content
        sidebar.addView(decorChild)
        // Index 0 puts the panel back where the original content sat.
        decorView.addView(sidebar, 0)
        sidebar.setOnPanelSlideListener(object : PanelSlideListener {
            override fun onPanelOpened(view: View) {
            }

            override fun onPanelClosed(view: View) {
                // Closing the panel by dragging goes through the back path, so the controller
                // teardown and the home animation still run.
                onBackPressed()
            }

            override fun onPanelSlide(view: View, slideOffset: Float, left: Int, top: Int) {
            }
        })
        sidebar.getDefaultInterface()

        // Pin the arrow to the top start of the parent
        val layoutParams = binding.leftArrow.layoutParams as ConstraintLayout.LayoutParams
        // The end and bottom anchors are cleared so the arrow hangs only from the parent's
        // top-start corner. Its top margin then sets its height directly. For example, with no
        // extra it sits 120dp down, which is 360px at density 3.
        layoutParams.startToEnd = ConstraintLayout.LayoutParams.UNSET
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        layoutParams.topToTop = binding.clParent.id
        layoutParams.startToStart = binding.clParent.id
        layoutParams.marginStart = resources.getDimension(R.dimen.dp_20).toInt()
        layoutParams.topMargin = yCord
        binding.leftArrow.layoutParams = layoutParams

        SearchAnalytics.logEvent(
            "Onboarding_MinusOne_Intro_Screen_Shown", null, null, null,
            null, null, null
        )

        // viewModelScope cancels the loader when the view model is cleared. The language falls
        // back to an empty string if the app state or its launcher is null.
        CoroutineLauncher.launch(
            sidebarIntroViewModel.viewModelScope,
            Dispatchers.Main,
            block = SidebarIntroLoader(
                sidebarIntroViewModel, LauncherAppState.getInstance(this)?.launcher?.supportedDeviceLanguage ?:""
            )
        )
    }

    override fun onDestroy() {
        // This runs before super.onDestroy, so the flag is written on every destroy, whichever way
        // the screen was dismissed.
        AppComponents.from(this).preferences.putBoolean("sidebar_intro_shown", true)
        EventLogger.getInstance().log(EventNames.SIDEBAR_INTRO_DISMISSED)
        onboardingController?.stop()
        onboardingController = null
        super.onDestroy()
    }

    /**
     * Override pending transition with no animation
     */
    override fun onPause() {
        super.onPause()
        overridePendingTransition(0, 0)
    }

    companion object {
        /**
         * This is evaluated once, when the companion object is initialised.
         */
        val DEFAULT_Y_CORD = ViewUtils.dpToPx(120f).toInt()
        /** DispatchFunction2 case 5's flag. */
        const val DEFAULT_VALUE = 0
    }
}
