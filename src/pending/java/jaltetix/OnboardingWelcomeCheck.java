package jaltetix;

public final class OnboardingWelcomeCheck extends di1 implements BV {
    public final BaseBindingFragment3 host;

    public OnboardingWelcomeCheck(BaseBindingFragment3 host, pw continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public final pw create(Object value, pw continuation) {
        return new OnboardingWelcomeCheck(this.host, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OnboardingWelcomeCheck) create((Yw) scope, (pw) continuation)).invokeSuspend(Wp1.a);
    }

    /**
     * Logs the welcome-screen event unless the stored launcher mode is "always". A missing
     * preference store also logs the event.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        bx coroutineSingletons = bx.COROUTINE_SUSPENDED;
        Wa0.e0(result);
        SharedPrefsDataStore defaultPreferences = this.host.getDefaultPreferences();
        // An unset mode defaults to "just_once", which does not match "always".
        if (kb.b0(defaultPreferences != null ? defaultPreferences.getString("current_launcher_mode", "just_once") : null, "always")) {
            return Wp1.a;
        }
        SearchAnalytics.logEvent("Onboarding_WelcomeScreen_shown", null, null, null, null, null, null, 126);
        return Wp1.a;
    }
}
