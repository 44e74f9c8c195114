/*
 * Wraps the AQI progress layout, whose only held view is the progress bar found by id in the
 * constructor. Unlike the sibling bindings, this constructor takes a DataBindingComponent and
 * finishes its own setup. It clears the root's tag, tags the root with this binding and requests
 * an initial rebind.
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
 * Binding of layout/aqi_progress_view. The layout has no views with ids.
 */
public final class AqiProgressViewBinding extends ViewDataBinding {
    public long mDirtyFlags;

    // The bar that marks where a level's value lies (AirPollutionAdapter's rows set it).
    public final android.widget.ProgressBar progressBar;

    public AqiProgressViewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // findViewById returns null when the layout lacks R.id.aqi_progress_bar, and progressBar
        // then stays null.
        this.progressBar = root.findViewById(R.id.aqi_progress_bar);
        // The -1 is overwritten at once by invalidateAll, which sets the flag to 1 and schedules a
        // rebind. executeBindings then resets it to 0.
        mDirtyFlags = -1L;
        // The plain tag is cleared before setRootTag stores this binding on the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static AqiProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AqiProgressViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (AqiProgressViewBinding) inflateInternal(inflater, R.layout.aqi_progress_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AqiProgressViewBinding bind(@NonNull View view) {
        return (AqiProgressViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.aqi_progress_view);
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
