/*
 * Works as a zero-argument function that returns an activity's default view-model creation extras.
 * invoke passes through createExtras, and every switchId, including unlisted ones, ends in the
 * same call on the stored activity, so the id never changes the result.
 */
package jaltetix;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProducer extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final int switchId;

    public CreationExtrasProducer(ComponentActivity componentActivity, int id) {
        // Passing 0 records the function's arity as zero arguments.
        super(0);
        this.switchId = id;
        this.activity = componentActivity;
    }

    /**
     * Asks the activity on every call and keeps nothing, so repeated calls make fresh requests.
     */
    public final CreationExtras createExtras() {
        int id = this.switchId;
        ComponentActivity componentActivity = this.activity;
        switch (id) {
            case 0:
                return componentActivity.getDefaultViewModelCreationExtras();
            case 1:
                return componentActivity.getDefaultViewModelCreationExtras();
            case 2:
                return componentActivity.getDefaultViewModelCreationExtras();
            default:
                return componentActivity.getDefaultViewModelCreationExtras();
        }
    }

    @Override // jaltetix.Function0
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                return createExtras();
            case 1:
                return createExtras();
            case 2:
                return createExtras();
            default:
                return createExtras();
        }
    }
}
