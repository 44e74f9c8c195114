/*
 * Holds five views of the AQI widget layout: the outer relative layout, one linear layout, the
 * progress bar and two text views. The static table lists fourteen view ids, more than the fields
 * the constructor takes. inflate and bind get the instance from the data-binding mapper with the
 * default component and cast it, so the mapper must produce this class for aqi_widget. Rebind
 * requests are tracked by a dirty flag that executeBindings only clears, since no variables are
 * bound.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;

/**
 * Binding of layout/aqi_widget: the views the module mapper hands over.
 */
public final class AqiWidgetBinding extends ViewDataBinding {
    /**
     * Maps each of fourteen view ids to an index from 1 to 14, and not in id-name order.
     * R.id.layout2 gets 1 and R.id.view9 gets 14.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout2, 1);
        sViewsWithIds.put(R.id.bar, 2);
        sViewsWithIds.put(R.id.view7, 3);
        sViewsWithIds.put(R.id.layout1, 4);
        sViewsWithIds.put(R.id.view6, 5);
        sViewsWithIds.put(R.id.view10, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.view5, 8);
        sViewsWithIds.put(R.id.view4, 9);
        sViewsWithIds.put(R.id.view3, 10);
        sViewsWithIds.put(R.id.layout3, 11);
        sViewsWithIds.put(R.id.view1, 12);
        sViewsWithIds.put(R.id.view8, 13);
        sViewsWithIds.put(R.id.view9, 14);
    }

    public long mDirtyFlags;
    public final View rootView;
    public final RelativeLayout layout;
    public final LinearLayout layout3;
    public final ProgressBar bar;
    public final TextView view9;
    public final TextView view10;

    /**
     * Arguments are stored as given, so the caller decides which inflated views fill layout3, bar,
     * view9 and view10.
     */
    public AqiWidgetBinding(Object component, View root, RelativeLayout layout, LinearLayout layout3, ProgressBar bar, TextView view9, TextView view10) {
        super(component, root, 0);
        this.rootView = root;
        this.layout = layout;
        this.layout3 = layout3;
        this.bar = bar;
        this.view9 = view9;
        this.view10 = view10;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static AqiWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AqiWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (AqiWidgetBinding) inflateInternal(inflater, R.layout.aqi_widget, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * bind does not inflate. It wraps an already inflated aqi_widget view, and the cast fails if
     * the mapper builds another class.
     */
    public static AqiWidgetBinding bind(@NonNull View view) {
        return (AqiWidgetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.aqi_widget);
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
            // This is true from an invalidateAll until the next executeBindings, because both read
            // and write mDirtyFlags under this object's lock.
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
