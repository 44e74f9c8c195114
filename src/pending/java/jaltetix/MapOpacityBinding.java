/*
 * Data-binding class for a map panel with layer opacity and map-style choices. It finds views by
 * id into a 12-slot array and passes the dark, normal and satellite image views, the opacity
 * slider and the progress text to the superclass. It binds no variables, so a binding pass only
 * clears the dirty flags. The flags are read and written under the instance lock.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;
import com.google.android.material.slider.Slider;

public final class MapOpacityBinding extends MapOpacityLayoutBinding {
    public long mDirtyFlags = -1L;
    /**
     * Slot 0, the root ConstraintLayout, is not in the map; ids fill slots 1 to 11.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();

    static {
        viewIdIndices.put(R.id.layer_opacity_title, 1);
        viewIdIndices.put(R.id.progress_view, 2);
        viewIdIndices.put(R.id.opacity_seekbar, 3);
        viewIdIndices.put(R.id.tv_map_title, 4);
        viewIdIndices.put(R.id.iv_normal_view, 5);
        viewIdIndices.put(R.id.iv_dark_view, 6);
        viewIdIndices.put(R.id.iv_satellite_view, 7);
        viewIdIndices.put(R.id.tv_satellite_map, 8);
        viewIdIndices.put(R.id.tv_light_map, 9);
        viewIdIndices.put(R.id.tv_dark_map, 10);
        viewIdIndices.put(R.id.barrier5, 11);
    }

    public MapOpacityBinding(DataBindingComponent dataBindingComponent, View view) {
        // The size 12 covers slots 0 to 11.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, viewIdIndices));
    }

    private MapOpacityBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Following the id map, the arguments are slot 6 (iv_dark_view), slot 5 (iv_normal_view),
        // slot 7 (iv_satellite_view), slot 3 (opacity_seekbar) and slot 2 (progress_view).
        super(dataBindingComponent, view, (AppCompatImageView) mapBindings[6], (AppCompatImageView) mapBindings[5], (AppCompatImageView) mapBindings[7], (Slider) mapBindings[3], (AppCompatTextView) mapBindings[2]);
        Barrier barrier = (Barrier) mapBindings[11];
        AppCompatTextView opacityTitle = (AppCompatTextView) mapBindings[1];
        AppCompatTextView darkMapTitle = (AppCompatTextView) mapBindings[10];
        AppCompatTextView lightMapTitle = (AppCompatTextView) mapBindings[9];
        AppCompatTextView mapTitle = (AppCompatTextView) mapBindings[4];
        AppCompatTextView satelliteMapTitle = (AppCompatTextView) mapBindings[8];
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        // Sets the dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no bound expressions, the pass only clears the flags, and hasPendingBindings
            // then returns false until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable id as accepted without storing it.
        return true;
    }
}
