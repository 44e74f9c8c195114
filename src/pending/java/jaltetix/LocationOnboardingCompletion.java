package jaltetix;

/**
 * Coroutine body that marks the location onboarding flow as completed in shared preferences. It
 * finishes without suspending.
 */
public final class LocationOnboardingCompletion extends di1 implements BV {
    public final PermissionViewModel owner;

    public LocationOnboardingCompletion(PermissionViewModel permissionViewModel, pw continuation) {
        super(2, continuation);
        this.owner = permissionViewModel;
    }

    @Override
    public final pw create(Object obj, pw continuation) {
        // Each call builds a new instance bound to the same view model.
        return new LocationOnboardingCompletion(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LocationOnboardingCompletion locationOnboardingCompletion = (LocationOnboardingCompletion) create((Yw) obj, (pw) obj2);
        Wp1 unit = Wp1.a;
        locationOnboardingCompletion.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        bx coroutineSingletons = bx.COROUTINE_SUSPENDED;
        Wa0.e0(obj);
        SharedPrefsDataStore sharedPrefsDataStore = (SharedPrefsDataStore) AppComponents.getInstance(this.owner.getApplication()).preferences;
        // Writing this key is the only effect, and the unit result is returned.
        sharedPrefsDataStore.putBoolean("location_onboarding_flow_completed", true);
        return Wp1.a;
    }
}
