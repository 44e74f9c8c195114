/*
 * Supplies one of the view configuration's scaled fling velocities, picked by a kind code fixed at
 * construction; the int is returned boxed as an Integer.
 */
package jaltetix;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

public final class FlingVelocitySupplier implements Supplier {
    public final int kind;
    public final ViewConfiguration viewConfiguration;

    public FlingVelocitySupplier(ViewConfiguration viewConfiguration, int i) {
        this.kind = i;
        this.viewConfiguration = viewConfiguration;
    }

    public final Object get() {
        final int kind = this.kind;
        final ViewConfiguration viewConfiguration = this.viewConfiguration;
        // Kind 0 gives the maximum velocity; every other value, negatives included, gives the
        // minimum.
        switch (kind) {
            case 0: {
                return viewConfiguration.getScaledMaximumFlingVelocity();
            }
            default: {
                return viewConfiguration.getScaledMinimumFlingVelocity();
            }
        }
    }
}
