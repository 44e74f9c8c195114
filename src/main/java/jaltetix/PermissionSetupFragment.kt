/*
 * Onboarding screen, API 33 and up, that asks for permission groups through a view model scoped to
 * the activity. It logs events based on whether the system would show a permission rationale.
 * requestPermissionGroup records the group as last requested, shows a toast if any of its
 * permissions is already granted, and otherwise hands the request to the view model. onPause reads
 * the rationale flag for that group to decide whether to log, then stores the flag and clears the
 * group. onResume also clears it.
 */
package jaltetix

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy

@RequiresApi(33)
class PermissionSetupFragment : BaseBindingFragment3<FragmentSetupBinding>() {

    companion object {
        const val DEFAULT_FLAGS: Int = 0
        const val initialFlag: Int = 0
        const val STABLE_FLAGS: Int = 0
    }

    val viewModel: PermissionViewModel
            by createViewModelLazy(
                PermissionViewModel::class,
                storeProducer = FragmentViewModelSource(this, 11)::activityViewModelStore,
                factoryProducer = FragmentViewModelSource(this, 12)::activityViewModelFactory
            )

    /**
     * Holds, per group, the last shouldShowRequestPermissionRationale result for its first
     * permission. A group has no entry until onPause has run after a request for it.
     */
    private val rationaleShown = mutableMapOf<PermissionType, Boolean>()

    fun requestPermissionGroup(permissionTY: PermissionType) {
        // This is recorded before the early return below, so onPause still handles the group even
        // when only the toast is shown.
        viewModel.lastRequestedPermission = permissionTY
        // If any single permission in the group is already granted, the whole group counts as
        // granted: a toast is shown and nothing is requested.
        permissionTY.list.let { permissions ->
            permissions.firstOrNull { permission ->
                ContextCompat.checkSelfPermission(requireContext(), permission) ==
                        PackageManager.PERMISSION_GRANTED
            }?.let {
                val message = getString(permissionTY.messageRes)
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                return
            } ?: run {
                // A group with an empty permission list requests nothing and logs nothing.
                permissions.firstOrNull()?.let { firstPermission ->
                    val shouldShowStartRationale =
                        shouldShowRequestPermissionRationale(firstPermission)
                    // The group's event is logged only when an earlier pause recorded the
                    // rationale as showable and it is still showable now.
                    if (rationaleShown[permissionTY] == true && shouldShowStartRationale) {
                        viewModel.logEvent(permissionTY.event)
                    }

                    viewModel.requestPermission(
                        permissionTY,
                        PermissionResultHandler(24, firstPermission, this)
                    )
                }
            }
        }
    }

    override fun getDataBinding(): FragmentSetupBinding {
        return FragmentSetupBinding.inflate(layoutInflater, null, false)
    }

    override fun onPause() {
        viewModel.lastRequestedPermission?.let { permission ->
            permission.list.firstOrNull()?.let {
                val shouldShowEndRationale = shouldShowRequestPermissionRationale(it)
                if (rationaleShown[permission] == null && shouldShowEndRationale) {
                    if (PermissionType.LOCATION == viewModel.lastRequestedPermission) {
                        viewModel.logEvent("Onboarding_LocationPermission_dialog_shown")
                    } else if (PermissionType.NOTIFICATION == viewModel.lastRequestedPermission) {
                        viewModel.logEvent("Onboarding_NotificationPermission_dialog_shown")
                    }
                }

                rationaleShown[permission] = shouldShowEndRationale
                // Clearing the group here means a later pause with no new request records nothing.
                viewModel.lastRequestedPermission = null
            }
        }

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A group left over when the screen resumes is dropped, so only a request followed by a
        // pause, with no resume in between, is recorded.
        viewModel.lastRequestedPermission = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.b.setOnClickListener(OnboardingClickListener(this, 0))
        binding.c.setOnClickListener(OnboardingClickListener(this, 1))
        binding.g.setOnCheckedChangeListener(PermissionSwitchListener(this, 0))
        binding.v.setOnCheckedChangeListener(PermissionSwitchListener(this, 1))

        binding.d.setOnClickListener(OnboardingClickListener(this, 2))
        binding.r.setOnClickListener(OnboardingClickListener(this, 3))

        // Page state is observed for the lifetime of the view rather than the fragment, so
        // observation stops when the view is destroyed.
        viewModel.pageState.observe(viewLifecycleOwner, ObserverAdapter(17, FragmentLambda(this, 28)))
    }
}
