/*
 * A two-argument predicate over a launcher activity and a Boolean; it looks up the
 * AppLaunchTracker for the activity and always answers false, whatever the flag.
 */
package jaltetix;

import com.android.launcher3.BaseDraggingActivity;
import com.android.launcher3.MainThreadExecutor;
import com.android.launcher3.model.AppLaunchTracker;
import com.android.quickstep.TouchInteractionService;

import java.util.function.BiPredicate;

public final class ActivityLaunchPredicate implements BiPredicate {
    @Override
    public final boolean test(Object obj, Object obj2) {
        // Arguments of other types throw ClassCastException here, while null passes both casts.
        BaseDraggingActivity baseDraggingActivity = (BaseDraggingActivity) obj;
        Boolean bool = (Boolean) obj2;
        MainThreadExecutor mainThreadExecutor = TouchInteractionService.mainThreadExecutor;
        AppLaunchTracker.INSTANCE.get(baseDraggingActivity);
        return false;
    }
}
