/*
 * Coroutine body that logs one onboarding analytics event. It reads the saved onboarding screen
 * from preferences, defaulting to the welcome screen's name, and chooses the value for the event's
 * "strvalue" entry from it. It then pushes Onboarding_SettingScreen_PLU_Converted through the view
 * model. invoke creates a fresh job and runs it straight through, since the body never suspends.
 */
package jaltetix;

public final class SettingScreenEventJob extends SuspendLambda implements Function2 {
    public final OnboardingViewModel eventSource;

    public SettingScreenEventJob(OnboardingViewModel onboardingViewModel, Continuation continuation) {
        super(2, continuation);
        this.eventSource = onboardingViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SettingScreenEventJob(this.eventSource, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SettingScreenEventJob settingScreenEventJob = (SettingScreenEventJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        settingScreenEventJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String screen;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume before anything is read or logged.
        ResultKt.throwOnFailure(result);
        OnboardingViewModel onboardingViewModel = this.eventSource;
        String savedScreen = onboardingViewModel.preferences.getString("Onboarding_screen_pref", ScreenOrigin.WELCOME_SCREEN.getScreenName());
        // Only these two saved screen names give "WelcomeScreen"; any other stored value gives
        // "FallbackScreen".
        if (Intrinsics.areEqual(savedScreen, ScreenOrigin.EXIT_PLU_CONVERT_FROM_WELCOME.getScreenName()) || Intrinsics.areEqual(savedScreen, ScreenOrigin.SETTING_SCREEN_FROM_WELCOME.getScreenName())) {
            screen = "WelcomeScreen";
        } else {
            screen = "FallbackScreen";
        }
        // The event carries a single entry, e.g. strvalue = WelcomeScreen after the exit screen
        // reached from the welcome screen.
        onboardingViewModel.pushEvent("Onboarding_SettingScreen_PLU_Converted", CollectionsKt2.mapOf(new Pair2("strvalue", screen)));
        return Unit.INSTANCE;
    }
}
