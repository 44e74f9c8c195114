/*
 * Wraps a Function1 as a Runnable, so that one static lifecycle call taking that action can be
 * deferred and made when run() executes.
 */
package jaltetix;

import kotlin.jvm.functions.Function1;

import com.mapbox.common.LifecycleService;
import com.mapbox.common.LifecycleUtils;

/**
 * kind selects the static call that receives action: 0 and 1 go to LifecycleService, 2 to
 * LifecycleUtils.e, and any other value to LifecycleUtils.b.
 */
public final class LifecycleRunnable implements Runnable {

    /**
     * Fixed at construction, so every run() on one instance makes the same call.
     */
    public final int kind;

    public final Function1 action;

    @Override
    public final void run() {
        // Each branch makes exactly one call and returns.
        switch (kind) {
            case 0:
                Function1 action = this.action;
                LifecycleService.a(action);
                return;
            case 1:
                Function1 action2 = this.action;
                LifecycleService.b(action2);
                return;
            case 2:
                Function1 action3 = this.action;
                LifecycleUtils.e(action3);
                return;
            default:
                Function1 action4 = this.action;
                LifecycleUtils.b(action4);
                return;
        }
    }

    /**
     * No argument is checked here; a null function1 is passed unchanged to the selected call.
     */
    public LifecycleRunnable(int i, Function1 function1) {
        this.kind = i;
        this.action = function1;
    }
}
