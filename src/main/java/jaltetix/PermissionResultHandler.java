/*
 * Handles a Boolean permission result for an onboarding step chosen by index. Index 0 records the
 * location answer as an analytics event and in the repository, then posts a request for the
 * notification permission. Any other index built by the first constructor records the notification
 * answer, then posts the done event if the repository holds any grant. Index 24 instead passes one
 * permission string to the fragment's own request.
 */
package jaltetix;

import kotlin.Unit;

public final class PermissionResultHandler implements ValueMapper {
    /**
     * Selects the branch in invoke: only 0 and 24 have their own case, so every other value takes
     * the notification path.
     */
    public final int index;
    public final PermissionType permission;
    public final PermissionViewModel viewModel;
    public final String requestedPermission;
    public final PermissionSetupFragment fragment;

    /**
     * Used for the location and notification steps. permission is what recordDenied receives on a
     * denial, while the granted branches always mark a fixed type.
     */
    public PermissionResultHandler(PermissionViewModel viewModel, PermissionType permission, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.permission = permission;
        this.requestedPermission = null;
        this.fragment = null;
    }

    /** Index 24: after the screen's request, the fragment asks for [requestedPermission] itself. */
    public PermissionResultHandler(int index, String requestedPermission, PermissionSetupFragment fragment) {
        this.index = index;
        this.viewModel = null;
        this.permission = null;
        this.requestedPermission = requestedPermission;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        Unit unit = Unit.INSTANCE;
        PermissionType alertType = this.permission;
        PermissionViewModel permissionViewModel = this.viewModel;
        // The result is cast before the switch, so even index 24 needs a Boolean argument.
        boolean booleanValue = ((Boolean) result).booleanValue();
        switch (this.index) {
            case 24:
                this.fragment.requestPermissions(new String[]{this.requestedPermission}, 0);
                return unit;
            case 0:
                if (booleanValue) {
                    permissionViewModel.pushEvent("MinusOne_location_permission_granted", ParamMapper.mapOf(new Pair3("eventsrc", "Onboarding")));
                    permissionViewModel.permissionRepository.markGranted(PermissionType.LOCATION);
                } else {
                    permissionViewModel.recordDenied(alertType);
                    permissionViewModel.pushEvent("MinusOne_location_permission_denied", ParamMapper.mapOf(new Pair3("eventsrc", "Onboarding")));
                }
                permissionViewModel.eventsLiveData.setValue(new RequestPermissionEvent(PermissionType.NOTIFICATION));
                return unit;
            default:
                if (booleanValue) {
                    permissionViewModel.pushEvent("notification_permission_granted", ParamMapper.mapOf(new Pair3("eventsrc", "Onboarding")));
                    permissionViewModel.permissionRepository.markGranted(PermissionType.NOTIFICATION);
                } else {
                    permissionViewModel.recordDenied(alertType);
                    permissionViewModel.pushEvent("notification_permission_denied", ParamMapper.mapOf(new Pair3("eventsrc", "Onboarding")));
                }
                // If nothing has been marked granted, no done event is posted and the flow stays
                // where it is.
                if (!permissionViewModel.permissionRepository.getGranted().isEmpty()) {
                    permissionViewModel.eventsLiveData.setValue(PermissionFlowEvent.done);
                    return unit;
                }
                return unit;
        }
    }
}
