/*
 * Data binding for fragment_forecast_onboarding_step_2 that exposes the step's image view and has
 * no variables or observed fields. The constructor looks the image up by id, maps only the root,
 * marks the binding dirty and requests a rebind. The rebind pass clears the dirty flag, which is
 * the only state hasPendingBindings reports. Instances are made by the static inflate and bind
 * helpers through the default DataBindingComponent.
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
 * Binding of layout/fragment_forecast_onboarding_step_2: the step's picture.
 */
public final class FragmentForecastOnboardingStep2Binding extends ViewDataBinding {
    public long mDirtyFlags;
    /**
     * Assigned once from R.id.image_view in the constructor; null when that id is absent from the
     * root's tree.
     */
    public final androidx.appcompat.widget.AppCompatImageView imageView;

    public FragmentForecastOnboardingStep2Binding(DataBindingComponent component, View root) {
        // Zero local fields: no observable is tracked, matching onFieldChange returning false.
        super(component, root, 0);
        imageView = root.findViewById(R.id.image_view);
        // Only the root is mapped and untagged; the picture is looked up by id.
        mapBindings(component, root, 1, null, null);
        // The -1 value is short-lived: invalidateAll replaces it with 1 before the constructor
        // returns.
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
    public static FragmentForecastOnboardingStep2Binding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent is used for layout params and the root is not added
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForecastOnboardingStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentForecastOnboardingStep2Binding) inflateInternal(inflater, R.layout.fragment_forecast_onboarding_step_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentForecastOnboardingStep2Binding bind(@NonNull View view) {
        return (FragmentForecastOnboardingStep2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_forecast_onboarding_step_2);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 under the lock ends the pending state that invalidateAll started.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings run, and again after each
            // invalidateAll.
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
        // No variable ids exist for this layout, so every call returns false.
        return false;
    }
}
