/*
 * Onboarding page that asks for either the location or the notification permission, chosen by the
 * "permission_type" argument. onCreate reads that argument. onViewCreated fills in the title and
 * description for it, logs a shown event, and hands the grant and skip buttons to
 * PermissionViewModel. That view model is scoped to the activity and also holds the page-state
 * LiveData observed here.
 */
package jaltetix

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.android.launcher3.R

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
class PermissionOnboardingFragment : BaseBindingFragment3<FragmentPermissionBinding>() {
    /**
     * activityViewModels gives every fragment in the same activity the same instance.
     */
    val viewModel: PermissionViewModel by activityViewModels()
    var permissionType: PermissionType? = null

    override fun getDataBinding(): FragmentPermissionBinding {
        return FragmentPermissionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // valueOf throws IllegalArgumentException when the string names no PermissionType
            // constant. A missing argument leaves the type null.
            permissionType = it.getString("permission_type")?.let { type ->
                PermissionType.valueOf(type)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnGrantPermission.setOnClickListener {
            viewModel.requestLocationPermissionAndNavigate(requireActivity(), requireContext())
        }

        binding.skipText.setOnClickListener {
            // Skip passes this page's type, which may be null, so the view model knows which
            // permission was passed over.
            viewModel.skipPermissionAndNavigate(requireActivity(), requireContext(), permissionType)
        }

        // A null type shows a single space in both the title and the description instead of text.
        binding.txtTitle.text = when (permissionType) {
            PermissionType.LOCATION -> getString(R.string.location_screen_title_v1)
            PermissionType.NOTIFICATION -> getString(R.string.notification_screen_title_v1)
            else -> {" "}
        }

        // Set visible here every time, whatever its state in the layout.
        binding.allowLocationDescription.visibility = View.VISIBLE
        binding.allowLocationDescription.text = when (permissionType) {
            PermissionType.LOCATION -> getString(R.string.location_screen_description_v1)
            PermissionType.NOTIFICATION -> getString(R.string.notification_screen_description_v1)
            else -> {" "}
        }


        when (permissionType) {
            // This runs on every view creation, so a recreated view logs the event again.
            PermissionType.LOCATION ->  viewModel.logEvent("Onboarding_LocationScreen_shown")
            PermissionType.NOTIFICATION -> viewModel.logEvent("Onboarding_NotifScreen_shown")
            null -> {}
        }
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed. It is a new object
        // for each page: the next page's view is created before this one's goes, and LiveData refuses one observer on two.
        viewModel.pageState.observe(viewLifecycleOwner, object : Observer<PermissionPageState> { override fun onChanged(state: PermissionPageState) {
            when(state) {
                PermissionPageState.FirstOnboardingPageShown_LocationPermissionNotGranted -> {

                }
                PermissionPageState.FirstOnboardingPageShown_NotificationPermissionNotGranted -> {

                }
                PermissionPageState.FirstOnboardingPageShown_NothingToAsk -> {

                }
                PermissionPageState.NextTutorialPageShown -> {

                }
                PermissionPageState.Unspecified -> {

                }
                PermissionPageState.FirstOnboardingPageShown_LocationPermissionGranted -> {

                }

                PermissionPageState.PermissionSkipped -> {

                }
                PermissionPageState.FirstOnboardingPageShown_NotificationPermissionGranted -> {

                }
            }
        } })
    }

    companion object {
        /** DispatchFunction2 case 27's flag (nothing constructs that kind). */
        const val DEFAULT_VALUE = 0
    }
}
