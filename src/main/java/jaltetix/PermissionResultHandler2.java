/*
 * Handles a Boolean permission result raised during onboarding. Kind 0 reports a location grant or
 * denial, and any other kind reports a notification one; both branches then hand the same Boolean
 * to the callback. On a grant, the repository records the fixed type of the branch (LOCATION or
 * NOTIFICATION) rather than the stored permission field. On a denial, the stored permission is
 * what the view model records as denied.
 */
package jaltetix;

import kotlin.Unit;

public final class PermissionResultHandler2 implements ValueMapper {
    public final int kind;
    public final ValueMapper callback;
    public final PermissionType permission;
    public final PermissionViewModel viewModel;

    public PermissionResultHandler2(PermissionViewModel permissionViewModel, PermissionType permissionType, ValueMapper callback, int kind) {
        this.kind = kind;
        this.viewModel = permissionViewModel;
        this.permission = permissionType;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object result) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ValueMapper function1 = this.callback;
        PermissionType permissionType = this.permission;
        PermissionViewModel permissionViewModel = this.viewModel;
        // The result must be a Boolean: any other type fails this cast, and a null result throws
        // when it is unboxed by the if below.
        Boolean bool = (Boolean)result;
        switch (i) {
            default:
                if (bool) {
                    permissionViewModel.pushEvent("notification_permission_granted", ParamMapper.mapOf(new Pair3("eventsrc", "Onboarding")));
                    permissionViewModel.permissionRepository.recordGranted(PermissionType.NOTIFICATION);
                }
                else {
                    permissionViewModel.recordDenied(permissionType);
                    permissionViewModel.pushEvent("notification_permission_denied", ParamMapper.mapOf(new Pair3("eventsrc", "Onboarding")));
                }
                // The callback runs only after the analytics event and the repository update, so
                // it sees state that already reflects the result. invoke itself always returns
                // Unit.
                function1.invoke(bool);
                break;
            
            case 0: {
                if (bool) {
                    permissionViewModel.pushEvent("MinusOne_location_permission_granted", ParamMapper.mapOf(new Pair3("eventsrc", "Onboarding")));
                    permissionViewModel.permissionRepository.recordGranted(PermissionType.LOCATION);
                }
                else {
                    permissionViewModel.recordDenied(permissionType);
                    permissionViewModel.pushEvent("MinusOne_location_permission_denied", ParamMapper.mapOf(new Pair3("eventsrc", "Onboarding")));
                }
                function1.invoke(bool);
            }
        }
        return unit;
    }
}
