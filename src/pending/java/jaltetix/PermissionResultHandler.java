package jaltetix;

public final class PermissionResultHandler implements ValueMapper {
    public final int index;
    public final PermissionType permission;
    public final PermissionViewModel viewModel;

    public PermissionResultHandler(PermissionViewModel viewModel, PermissionType permission, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.permission = permission;
    }

    @Override
    public final Object invoke(Object result) {
        Wp1 unit = Wp1.a;
        PermissionType alertType = this.permission;
        PermissionViewModel permissionViewModel = this.viewModel;
        boolean booleanValue = ((Boolean) result).booleanValue();
        switch (this.index) {
            case 0:
                if (booleanValue) {
                    permissionViewModel.pushEvent("MinusOne_location_permission_granted", ParamMapper.r0(new Pair3("eventsrc", "Onboarding")));
                    permissionViewModel.permissionRepository.markGranted(PermissionType.LOCATION);
                } else {
                    permissionViewModel.recordDenied(alertType);
                    permissionViewModel.pushEvent("MinusOne_location_permission_denied", ParamMapper.r0(new Pair3("eventsrc", "Onboarding")));
                }
                permissionViewModel.eventsLiveData.setValue(new RequestPermissionEvent(PermissionType.NOTIFICATION));
                return unit;
            default:
                if (booleanValue) {
                    permissionViewModel.pushEvent("notification_permission_granted", ParamMapper.r0(new Pair3("eventsrc", "Onboarding")));
                    permissionViewModel.permissionRepository.markGranted(PermissionType.NOTIFICATION);
                } else {
                    permissionViewModel.recordDenied(alertType);
                    permissionViewModel.pushEvent("notification_permission_denied", ParamMapper.r0(new Pair3("eventsrc", "Onboarding")));
                }
                if (!permissionViewModel.permissionRepository.getGranted().isEmpty()) {
                    permissionViewModel.eventsLiveData.setValue(PermissionFlowEvent.done);
                    return unit;
                }
                return unit;
        }
    }
}
