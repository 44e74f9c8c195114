/*
 * Handles clicks on the onboarding permission screen, with one listener instance per button told
 * apart by an integer action code. Action 0 (done) logs which screen was showing. It then either
 * walks the required permissions through the view model or rechecks permissions and closes the
 * activity. Action 1 (skip) rechecks and closes, action 2 requests the location group, and any
 * other code requests the notification group. Every branch goes through the fragment, and most of
 * them through its host activity, so clicks must only arrive while the fragment is attached.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class OnboardingClickListener implements View.OnClickListener {
    public final int action;
    public final PermissionSetupFragment fragment;

    public OnboardingClickListener(PermissionSetupFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        final PermissionSetupFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                int initialFlag = PermissionSetupFragment.initialFlag;
                // The event name depends on whether the page state equals ACTION_REQUIRED; any
                // other value, including null, is tracked as the setup-complete screen.
                if (Intrinsics.areEqual(fragment.getViewModel().eventsLiveData.getValue(), PageStateConstants.ACTION_REQUIRED)) {
                    PermissionViewModel.trackEvent(fragment.getViewModel(), "Onboarding_ActionRequiredScreen_done_clicked");
                } else {
                    PermissionViewModel.trackEvent(fragment.getViewModel(), "Onboarding_SetupCompleteScreen_done_clicked");
                }
                final List permissions = LocationPermissions.INSTANCE.getLocationPermissions();
                final FragmentActivity requireActivity = fragment.requireActivity();
                final boolean isLocationEnabled = LocationPermissions.getLocationPermissionState(requireActivity).getFirst();
                final FragmentActivity requireActivity2 = fragment.requireActivity();
                final boolean isNotificationEnabled = LocationPermissions.getNotificationPermissionState(requireActivity2).getFirst();
                // Permissions are requested again only while a group's state flag is true and that
                // group has been denied fewer than two times. For example, a locationDeniedCount
                // of 2 with the notification flag false goes straight to the recheck-and-finish
                // branch.
                if ((isLocationEnabled && fragment.getViewModel().locationDeniedCount < 2) || (isNotificationEnabled && fragment.getViewModel().notificationDeniedCount < 2)) {
                    final PermissionViewModel viewModel = fragment.getViewModel();
                    final ArrayList required = viewModel.permissionRepository.getRequiredPermissions();
                    // An empty required list rechecks permissions and finishes the activity.
                    if (!required.isEmpty()) {
                        final int size = required.size();
                        if (size <= 0) {
                            viewModel.notifyIfBothDenied();
                            return;
                        }
                        // The first required permission is recorded and then requested; the
                        // callback gets the whole list and the starting index 0.
                        viewModel.lastRequestedPermission = (PermissionType) required.get(0);
                        viewModel.requestPermission(viewModel.lastRequestedPermission, new PermissionRequestCallback(viewModel, required, 0));
                        return;
                    }
                    viewModel.checkPermissions();
                    fragment.requireActivity().finish();
                } else {
                    fragment.getViewModel().checkPermissions();
                    fragment.requireActivity().finish();
                }
                return;
            }
            case 1: {
                int initialFlag = PermissionSetupFragment.initialFlag;
                // Skip rechecks permissions before tracking and closing, so the view model's state
                // is refreshed even though nothing is requested.
                fragment.getViewModel().checkPermissions();
                PermissionViewModel.trackEvent(fragment.getViewModel(), "Onboarding_ActionRequiredScreen_skip_clicked");
                fragment.requireActivity().finish();
                return;
            }
            case 2: {
                int initialFlag = PermissionSetupFragment.initialFlag;
                fragment.requestPermissionGroup(PermissionType.LOCATION);
                return;
            }
            // Any action code other than 0, 1 or 2 lands here, so code 3 and out-of-range values
            // behave the same way.
            default: {
                int initialFlag = PermissionSetupFragment.initialFlag;
                fragment.requestPermissionGroup(PermissionType.NOTIFICATION);
                return;
            }
        }
    }
}
