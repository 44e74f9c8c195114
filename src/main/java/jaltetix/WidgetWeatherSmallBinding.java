/*
 * Wraps an inflated widget_weather_small layout, whose RelativeLayout root is kept as both
 * rootView and layout, in a data binding that has no variables and observes no fields. A static
 * table ties ten view ids to indices. Inflate and bind reach the layout through ViewDataBinding,
 * and the dirty flag only records whether a rebind asked for by invalidateAll is still due.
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
 * Binding of layout/widget_weather_small: the views the module mapper hands over.
 */
public final class WidgetWeatherSmallBinding extends ViewDataBinding {
    /**
     * Filled once in the static block with ten ids mapped to 1 through 10; get on any other id
     * returns SparseIntArray's default of 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clock, 1);
        sViewsWithIds.put(R.id.layout1, 2);
        sViewsWithIds.put(R.id.view5, 3);
        sViewsWithIds.put(R.id.view4, 4);
        sViewsWithIds.put(R.id.layout3, 5);
        sViewsWithIds.put(R.id.view3, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.layout2, 8);
        sViewsWithIds.put(R.id.bar, 9);
        sViewsWithIds.put(R.id.view2, 10);
    }

    /**
     * Only 0 (nothing pending) or 1 (invalidated) is written here, and every access in this class
     * holds the lock on this instance.
     */
    public long mDirtyFlags;
    public final View rootView;
    public final RelativeLayout layout;

    public WidgetWeatherSmallBinding(Object component, View root, RelativeLayout layout) {
        super(component, root, 0);
        this.rootView = root;
        this.layout = layout;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static WidgetWeatherSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetWeatherSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (WidgetWeatherSmallBinding) inflateInternal(inflater, R.layout.widget_weather_small, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WidgetWeatherSmallBinding bind(@NonNull View view) {
        return (WidgetWeatherSmallBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_weather_small);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
