package jaltetix;

import android.view.Window;

import ch.android.launcher.settings.ui.DecorLayout;
import ch.android.launcher.settings.ui.SettingsDragLayer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lazy value chosen by type: 0 is the drag layer, 1 is the decor, 2 is an inflater. Any
 * other type reads the "fromSettings" extra, which defaults to false.
 */
public final class ProviderLambda implements Function0 {

    @Override
    public final Object invoke() {
        int type = this.type;
        ThemedBaseActivity activity = this.activity;
        switch (type) {
            case 0:
                return new SettingsDragLayer(activity); // the drag layer (ThemeController names the theme override)
            case 1: {
                Window window = activity.getWindow();
                Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
                return new DecorLayout(activity, window);
            }
            case 2:
                return activity.inflaterOf();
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
