/*
 * Binds the medium weather widget layout, keeping the root and its RelativeLayout as fields and
 * declaring no variables. sViewsWithIds gives 15 view ids, including bar, bar1 and three layouts,
 * the indices 1 to 15 in the order they are put. Views come from inflate or bind through the
 * default component. invalidateAll sets the dirty flag, and executeBindings resets it without
 * doing any view work.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;

/**
 * Binding of layout/widget_weather_medium: the views the module mapper hands over.
 */
public final class WidgetWeatherMediumBinding extends ViewDataBinding {
    /**
     * Built once in the static block. Index order follows the puts, so layout2 maps to 1 and view9
     * to 15.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout2, 1);
        sViewsWithIds.put(R.id.bar, 2);
        sViewsWithIds.put(R.id.view5, 3);
        sViewsWithIds.put(R.id.layout1, 4);
        sViewsWithIds.put(R.id.view8, 5);
        sViewsWithIds.put(R.id.view10, 6);
        sViewsWithIds.put(R.id.view4, 7);
        sViewsWithIds.put(R.id.view3, 8);
        sViewsWithIds.put(R.id.view7, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.bar1, 11);
        sViewsWithIds.put(R.id.layout3, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.view6, 14);
        sViewsWithIds.put(R.id.view9, 15);
    }

    public long mDirtyFlags;
    /**
     * The same object as getRoot(), since root goes both to the superclass and here.
     */
    public final View rootView;
    public final RelativeLayout layout;

    public WidgetWeatherMediumBinding(Object component, View root, RelativeLayout layout) {
        super(component, root, 0);
        this.rootView = root;
        this.layout = layout;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static WidgetWeatherMediumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetWeatherMediumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The one-argument inflate calls this with a null root and false, which leaves the view
        // detached.
        return (WidgetWeatherMediumBinding) inflateInternal(inflater, R.layout.widget_weather_medium, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WidgetWeatherMediumBinding bind(@NonNull View view) {
        return (WidgetWeatherMediumBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_weather_medium);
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
            // For example, right after invalidateAll the flag is 1 and this returns true. After
            // executeBindings it is 0 and this returns false.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is watched, so there is never a change to
        // act on.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
