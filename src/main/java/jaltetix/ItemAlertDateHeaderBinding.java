/*
 * Wraps a root view and one text view, both handed in by the caller rather than looked up by id,
 * in a binding that has no variables. executeBindings writes nothing into the views, so the
 * binding itself never changes view1's text.
 */
package jaltetix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;

/**
 * Binding of layout/item_alert_date_header: the views the module mapper hands over.
 */
public final class ItemAlertDateHeaderBinding extends ViewDataBinding {

    /**
     * Starts at 0 because the constructor does not call invalidateAll; hasPendingBindings stays
     * false until an invalidateAll, and the next pass only clears the flag again.
     */
    public long mDirtyFlags;
    public final View rootView;
    public final TextView view1;

    public ItemAlertDateHeaderBinding(Object component, View root, TextView view1) {
        super(component, root, 0);
        this.rootView = root;
        this.view1 = view1;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static ItemAlertDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates item_alert_date_header with the default binding component; attachToRoot decides
     * whether the new view is added to root.
     */
    @NonNull
    public static ItemAlertDateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemAlertDateHeaderBinding) inflateInternal(inflater, R.layout.item_alert_date_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated from item_alert_date_header instead of inflating a
     * new one.
     */
    public static ItemAlertDateHeaderBinding bind(@NonNull View view) {
        return (ItemAlertDateHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_alert_date_header);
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
