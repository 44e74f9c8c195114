/*
 * Holds direct references to the views of a layout: the root, an AppCardView and fourteen plain
 * views, each set once in the constructor and public for callers to read. The inflate and bind
 * factories go through the data binding base class with the default component. No variables or
 * observed fields exist, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;
import com.welrovan.android.custom_view.AppCardView;

/**
 * Binding of layout/layout_shimmer_aqi: the views the module mapper hands over.
 */
public final class LayoutShimmerAqiBinding extends ViewDataBinding {
    /**
     * Maps layout view ids to slot indices 1 through 15; no id repeats and none maps to 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices follow this put order, not the id names: bar gets 2 and view2 gets 3, while
        // R.id.view1 has no entry.
        sViewsWithIds.put(R.id.view14, 1);
        sViewsWithIds.put(R.id.bar, 2);
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.view15, 4);
        sViewsWithIds.put(R.id.view9, 5);
        sViewsWithIds.put(R.id.view10, 6);
        sViewsWithIds.put(R.id.view11, 7);
        sViewsWithIds.put(R.id.view12, 8);
        sViewsWithIds.put(R.id.view13, 9);
        sViewsWithIds.put(R.id.view6, 10);
        sViewsWithIds.put(R.id.view3, 11);
        sViewsWithIds.put(R.id.view7, 12);
        sViewsWithIds.put(R.id.view4, 13);
        sViewsWithIds.put(R.id.view8, 14);
        sViewsWithIds.put(R.id.view5, 15);
    }

    public long mDirtyFlags;
    /**
     * The same view that was passed to the constructor as root.
     */
    public final View rootView;
    public final AppCardView view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;
    public final View view6;
    public final View view7;
    public final View view8;
    public final View view9;
    public final View view10;
    public final View view11;
    public final View view12;
    public final View view13;
    public final View view14;
    public final View view15;

    /**
     * Only stores the given views and neither maps bindings nor calls invalidateAll, so
     * mDirtyFlags keeps its default 0 and hasPendingBindings is false until invalidateAll runs.
     */
    public LayoutShimmerAqiBinding(Object component, View root, AppCardView view1, View view2, View view3, View view4, View view5, View view6, View view7, View view8, View view9, View view10, View view11, View view12, View view13, View view14, View view15) {
        super(component, root, 0);
        this.rootView = root;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
        this.view10 = view10;
        this.view11 = view11;
        this.view12 = view12;
        this.view13 = view13;
        this.view14 = view14;
        this.view15 = view15;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static LayoutShimmerAqiBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the result is not attached to any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShimmerAqiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (LayoutShimmerAqiBinding) inflateInternal(inflater, R.layout.layout_shimmer_aqi, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutShimmerAqiBinding bind(@NonNull View view) {
        return (LayoutShimmerAqiBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_shimmer_aqi);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Uses the same lock as invalidateAll, so a flag set on another thread is seen here.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Runs outside the lock, once the flag is already 1; the base class later runs
        // executeBindings, which returns the flag to 0.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so false tells the caller the id was not accepted.
        return false;
    }
}
