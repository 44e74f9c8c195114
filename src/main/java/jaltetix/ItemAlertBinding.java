/*
 * Binds one alert row. The constructor finds the three text views through the id table and marks
 * the binding dirty. Each setAlert call then stores the model and asks for a rebind, after which
 * executeBindings copies the model's title, severity and timings into the views.
 */
package jaltetix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;

/**
 * Binding of layout/item_alert: an alert's headline, severity and time line (variable "alert").
 */
public final class ItemAlertBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; the views take slots 1 to
     * 3, which is why mapBindings is asked for 4 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.alertTitle, 1);
        sViewsWithIds.put(R.id.alertSeverity, 2);
        sViewsWithIds.put(R.id.alertTimes, 3);
    }

    public long mDirtyFlags;
    public final android.widget.TextView alertTitle;
    public final android.widget.TextView alertSeverity;
    public final android.widget.TextView alertTimes;
    private AlertUiModel alert;

    public ItemAlertBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        Object[] views = mapBindings(component, root, 4, null, sViewsWithIds);
        alertTitle = (android.widget.TextView) views[1];
        alertSeverity = (android.widget.TextView) views[2];
        alertTimes = (android.widget.TextView) views[3];
        // Holds -1 only briefly: invalidateAll below replaces it with 1 and schedules the first
        // binding pass.
        mDirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemAlertBinding) inflateInternal(inflater, R.layout.item_alert, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAlertBinding bind(@NonNull View view) {
        return (ItemAlertBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_alert);
    }

    /**
     * Rebinds on every call, even when the same model is passed again.
     */
    public void setAlert(AlertUiModel alert) {
        this.alert = alert;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // With no alert set, the three views are not touched and keep the text they already hold.
        if (alert != null) {
            alertTitle.setText(alert.title);
            alertSeverity.setText(alert.severity);
            alertTimes.setText(alert.timings);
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

    /**
     * Returns false for every id, so data binding's by-id path cannot set the alert; callers go
     * through setAlert.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
