package jaltetix;

import com.welrovan.android.onboarding.OnBoardingState;

/**
 * The switch map of OnBoardingState that DispatchFunction2 kind 17 switches on (declared nowhere):
 * INTRO 1 (get started), SET_DEFAULT 2 (the step screen), CHOOSER_FIRST_TIME 3 and
 * CHOOSER_SECOND_TIME 4 (the chooser), FALLBACK 5, END 6.
 */
public abstract class OnBoardingStateMappings {
    public static final int[] $SwitchMap$com$launcher$android$onboarding$OnBoardingState;

    static {
        // A constant missing at run time leaves its slot 0, which matches no case.
        int[] map = new int[OnBoardingState.values().length];
        try {
            map[OnBoardingState.INTRO.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            map[OnBoardingState.SET_DEFAULT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            map[OnBoardingState.CHOOSER_FIRST_TIME.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            map[OnBoardingState.CHOOSER_SECOND_TIME.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            map[OnBoardingState.FALLBACK.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            map[OnBoardingState.END.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$launcher$android$onboarding$OnBoardingState = map;
    }
}
