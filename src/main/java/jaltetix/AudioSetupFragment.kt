/*
 * Runs an onboarding screen with three cards. The first two request the notification and location
 * runtime permissions, and the third either closes the activity or opens the system home-settings
 * screen. The layout is inflated asynchronously into an empty FrameLayout, so the card listeners
 * and audioViews exist only after inflation finishes. Permission state is refreshed through the
 * activity-scoped PermissionViewModel in two ways: a periodic observer that onResume starts and
 * that onPause or onDestroyView stops, and proceedToHome after the user returns from settings.
 * onPause compares rationale flags across a request to log whether the system dialog appeared.
 */
package jaltetix

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.android.launcher3.R

import kotlinx.coroutines.Job

/**
 * Callers may only create this fragment on API 33 and above, and lint checks this at call sites.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
internal class AudioSetupFragment : Fragment () {

    /**
     * Scoped to the host activity, so every fragment in that activity shares
     * lastRequestedPermission and the permission state.
     */
    val viewModel: PermissionViewModel by activityViewModels()
    /**
     * Null until async inflation completes and again after onDestroyView, so every access uses
     * safe calls.
     */
    @JvmField
    var audioViews: AudioSetupBinding? = null
    /**
     * Per permission type, the rationale flag stored at the last onPause. A missing entry means no
     * pause has recorded that type yet.
     */
    private val rationaleShown = mutableMapOf<PermissionType, Boolean>()

    /**
     * Cancelled in onPause and onDestroyView so the periodic check never runs while the fragment
     * is paused or has no view.
     */
    private var permissionJob: Job? = null
    /**
     * Stops startPermissionObserver from starting a second job. It is reset wherever the job is
     * cancelled.
     */
    private var isObserving = false
    /**
     * When set, the next onResume calls proceedToHome once, for example on returning from home settings.
     */
    private var pendingSetDefault = false

    /**
     * Returns an empty container at once and fills it later, so the fragment can be shown before
     * its layout is ready.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(requireContext())
        // The callback runs on the main thread. If the fragment's view was destroyed before
        // inflation finished, the result is discarded.
        AsyncLayoutInflater(requireContext()).inflate(R.layout.fragment_setup_audio, root) { v, _, _ ->
            if (view == null) return@inflate
            root.addView(v)
            // requireView() is the root FrameLayout, which now holds the inflated layout, so the
            // binding can find the cards inside it.
            audioViews = AudioSetupBinding(requireView())

            audioViews?.firstCard?.setOnClickListener {
                requestPermissionFor(PermissionType.NOTIFICATION)
            }
            audioViews?.secondCard?.setOnClickListener {
                requestPermissionFor(PermissionType.LOCATION)
            }
            audioViews?.thirdCard?.setDebouncedClickListener {
                val alias = viewModel.permissionRequestAlias.value
                // On "always" the activity just closes. Otherwise pendingSetDefault makes the next
                // onResume call proceedToHome.
                if (alias == "always") {
                    requireActivity().finish()
                } else {
                    viewModel.trackEvent("Permission_bypass_click")
                    val appContext = requireContext().applicationContext
                    SoundPlayer.play(R.raw.step_set_default,appContext)
                    pendingSetDefault = true
                    openHomeSettings()
                }
            }
        }
        return root
    }

    /**
     * Unchecked boxes get the given colour and checked boxes get R.color.c_5ABA0E. A negated
     * attribute id matches the state where that attribute is off.
     */
    private fun tintCheckBox(checkBox: AppCompatCheckBox, @ColorRes colorUnchecked: Int) {
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked), // unchecked
            intArrayOf(android.R.attr.state_checked)  // checked
        )
        val colors = intArrayOf(
            ContextCompat.getColor(requireContext(), colorUnchecked),
            ContextCompat.getColor(requireContext(), R.color.c_5ABA0E)
        )
        checkBox.buttonTintList = ColorStateList(states, colors)
    }

    /**
     * Refreshes permission state before acting. In the non-"always" case it starts this app's own
     * ACTION_MAIN/CATEGORY_DEFAULT activity, limited to its package by setPackage.
     */
    private fun proceedToHome() {
        viewModel.checkPermissions()
        val alias = viewModel.permissionRequestAlias.value
        if (alias == "always") {
            requireActivity().finish()
        } else {
            val appContext = requireContext().applicationContext
            SoundPlayer.play(R.raw.step_set_default,appContext)
            val homeIntent = Intent(Intent.ACTION_MAIN)
            homeIntent.addCategory(Intent.CATEGORY_DEFAULT)
            homeIntent.setPackage(requireContext().packageName)
            startActivity(homeIntent)
        }
    }

    private fun openHomeSettings() {
        val appContext = requireContext().applicationContext
        SoundPlayer.play(R.raw.step_set_default,appContext)
        val intent = Intent(Settings.ACTION_HOME_SETTINGS)
        // Settings opens in its own task. This fragment pauses meanwhile, and onResume handles the
        // return.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
    /**
     * Returns early before the view exists or while a job is already active. Otherwise it replaces
     * any stale job with one bound to the view lifecycle, which calls checkPermissions on each
     * change.
     */
    private fun startPermissionObserver() {
        if (!isAdded || view == null) return
        if (isObserving) return
        isObserving = true

        permissionJob?.cancel()

        permissionJob = LocationPermissions.startPeriodicUpdates(lifecycleScope, viewLifecycleOwner) {
            // This is the on-change callback
            viewModel.checkPermissions()
        }

    }

    /**
     * lastRequestedPermission is set first so that onPause can attribute the dialog to this type.
     */
    fun requestPermissionFor(type: PermissionType) {
        viewModel.lastRequestedPermission = type
        val permissions = type.list
        // If any permission in the type's list is already granted, only a toast appears. An empty
        // list makes firstOrNull return null, which exits without any request.
        if (permissions.any {
                ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
            }) {
            Toast.makeText(requireContext(), getString(type.messageRes), Toast.LENGTH_SHORT).show()
            return
        }else{
            // Launch system dialog
            val permission = permissions.firstOrNull() ?: return
            val shouldShow = shouldShowRequestPermissionRationale(permission)
            val wasShown = rationaleShown[type] == true
            // Both flags are true only when the stored flag from the previous pause and the
            // current one agree that the user has already declined once.
            if (wasShown && shouldShow) {
                viewModel.trackEvent(type.event)
            }
            viewModel.requestPermission(type) {
                requestPermissions(arrayOf(permission), 0)
            }
        }
    }

    /**
     * The system permission dialog pauses the fragment, so the request's effect on the rationale
     * flag is read here.
     */
    override fun onPause() {
        viewModel.lastRequestedPermission?.let { type ->
            val permission = type.list.firstOrNull() ?: return@let
            val shouldShow = shouldShowRequestPermissionRationale(permission)

            // The dialog-shown event is logged only the first time a type is recorded and only if
            // the rationale flag is now true.
            if (rationaleShown[type] == null && shouldShow) {
                if(PermissionType.LOCATION == viewModel.lastRequestedPermission) {
                    viewModel.trackEvent("Onboarding_LocationPermission_dialog_shown")
                } else if(PermissionType.NOTIFICATION == viewModel.lastRequestedPermission) {
                    viewModel.trackEvent("Onboarding_NotificationPermission_dialog_shown")
                }
            }

            rationaleShown[type] = shouldShow
            viewModel.lastRequestedPermission = null
        }
        // Observation stops while paused, and onResume restarts it.
        isObserving = false
        permissionJob?.cancel()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        startPermissionObserver()

        // Drops any request that onPause did not consume, so the next onPause reacts only to
        // requests made during this resumed period.
        viewModel.lastRequestedPermission = null

        if (pendingSetDefault) {
            // Cleared before proceedToHome so the step runs once, even if proceedToHome causes
            // another pause and resume.
            pendingSetDefault = false
            proceedToHome()
        }
    }

    companion object {
        const val initialValue = 0
        const val INITIAL_STATE = initialValue
    }

    /**
     * Cancels card animations and drops the binding so the destroyed views are not held. The
     * observer is stopped because it was tied to the view lifecycle.
     */
    override fun onDestroyView() {
        SoundPlayer.stop()
        audioViews?.firstCard?.animate()?.cancel()
        audioViews?.secondCard?.animate()?.cancel()
        audioViews?.thirdCard?.animate()?.cancel()
        audioViews = null
        isObserving = false
        permissionJob?.cancel()
        super.onDestroyView()
    }
}
