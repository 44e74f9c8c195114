/*
 * Holds the air-quality meter layout's frame and its needle image, the needle under two names.
 * inflate and bind go through the data-binding mapper with the default component and cast the
 * result, so they rely on the mapper creating this class for aqi_meter_layout. The layout binds no
 * variables. The dirty flag only tracks whether the rebind that invalidateAll requested is still
 * waiting for executeBindings.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;

/**
 * Binding of layout/aqi_meter_layout: the views the module mapper hands over.
 */
public final class AqiMeterLayoutBinding extends ViewDataBinding {
    /**
     * Maps the four view ids to indices 1 to 4 in declaration order, for example R.id.view2 to 4.
     * It is filled once in the static block below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout1, 1);
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.view2, 4);
    }

    public long mDirtyFlags;
    public final View rootView;
    public final FrameLayout layout;
    public final AppCompatImageView view2;
    // The meter's needle (AirQualityView turns it), the same view as view2.
    public final AppCompatImageView ivAqiNeedle;

    public AqiMeterLayoutBinding(Object component, View root, FrameLayout layout, AppCompatImageView view2) {
        super(component, root, 0);
        this.rootView = root;
        this.layout = layout;
        this.view2 = view2;
        this.ivAqiNeedle = view2;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static AqiMeterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AqiMeterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (AqiMeterLayoutBinding) inflateInternal(inflater, R.layout.aqi_meter_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AqiMeterLayoutBinding bind(@NonNull View view) {
        return (AqiMeterLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.aqi_meter_layout);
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
        // With zero local fields passed to the base constructor there is no observable to watch,
        // so every field change is reported as not handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that no variable id is accepted, as the layout declares
        // none.
        return false;
    }
}
