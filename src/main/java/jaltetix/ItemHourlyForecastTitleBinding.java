package jaltetix;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_hourly_forecast_title: the views the module mapper hands over.
 */
public final class ItemHourlyForecastTitleBinding extends ViewDataBinding {

    public long mDirtyFlags;
    public final View rootView;
    public final AppCompatTextView view1;

    public ItemHourlyForecastTitleBinding(DataBindingComponent component, View root, AppCompatTextView view1) {
        super(component, root, 0);
        this.rootView = root;
        this.view1 = view1;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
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
