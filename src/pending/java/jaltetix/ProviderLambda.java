package jaltetix;

import android.view.Window;

/**
 * Lazy value chosen by type: 0 is a theme controller, 1 is a window helper, 2 is an inflater. Any
 * other type reads the "fromSettings" extra, which defaults to false.
 */
public final class ProviderLambda implements Function0 {

    @Override
    public final Object invoke() {
        int type = this.type;
        ThemedBaseActivity activity = this.activity;
        switch (type) {
            case 0:
                return new ThemeController(activity);
            case 1: {
                Window window = activity.getWindow();
                Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
                return new ActivityWindowHelper(activity, window);
            }
            case 2:
                return ThemedBaseActivity.inflaterOf(activity);
            default:
                return activity.getIntent().getBooleanExtra("fromSettings",false);
        }
    }

    public final int type;
    public final ThemedBaseActivity activity;

    public ProviderLambda(ThemedBaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
