/*
 * Data-binding class for a radar weather layout that has no variables to bind. It only tracks a
 * dirty flag, so the binding base knows whether a rebind is pending.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;

import com.android.launcher3.R;

public final class RadarWeatherBinding extends BaseLayoutBinding {

    /**
     * Maps two view IDs to small indices; it is static and is filled once when the class loads.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_app_icon, 1);
        sparseIntArray.put(R.id.live_weather, 2);
    }

    public RadarWeatherBinding(Object obj, View view, View view2, View view3, View view4) {
        super(obj, view, view2, view3, view4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so running the bindings only clears the dirty flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty before requesting a rebind, so hasPendingBindings reports
            // true until executeBindings runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts every variable ID without storing anything.
        return true;
    }
}
