/*
 * Works as a zero-argument factory for the custom about screen, choosing by switchId what to build
 * from the stored activity.
 */
package jaltetix;

import android.app.Activity;

import ch.android.launcher.settings.ui.CustomAboutActivity;

import com.android.launcher3.databinding.ActivityCustomAboutBinding;

public final class CustomAboutLazyFactory implements kotlin.jvm.functions.Function0<Object> {
    public final CustomAboutActivity activity;
    public final int switchId;

    public CustomAboutLazyFactory(CustomAboutActivity customAboutActivity, int id) {
        this.switchId = id;
        this.activity = customAboutActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int id = this.switchId;
        Activity customAboutActivity = this.activity;
        // Id 0 inflates the screen's view binding with the activity's layout inflater; every other
        // id, negative ones included, returns ColorResolverRegistry.Companion.from for that
        // activity.
        switch (id) {
            case 0:
                return ActivityCustomAboutBinding.inflate(customAboutActivity.getLayoutInflater());
            default:
                return ColorResolverRegistry.Companion.from(customAboutActivity);
        }
    }
}
