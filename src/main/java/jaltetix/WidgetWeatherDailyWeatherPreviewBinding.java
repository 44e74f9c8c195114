package jaltetix;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/widget_weather_daily_weather_preview: the views the module mapper hands over.
 */
public final class WidgetWeatherDailyWeatherPreviewBinding extends ViewDataBinding {

    public long mDirtyFlags;
    public final View rootView;
    public final LinearLayout layout;

    public WidgetWeatherDailyWeatherPreviewBinding(DataBindingComponent component, View root, LinearLayout layout) {
        super(component, root, 0);
        this.rootView = root;
        this.layout = layout;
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
