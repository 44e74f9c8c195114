/*
 * Data binding for fragment_forecast_onboarding_step_1 that exposes the step's image view and
 * otherwise binds nothing. The constructor finds the image by id, maps only the root, then marks
 * the binding dirty and requests a rebind. executeBindings just clears the dirty flag that
 * hasPendingBindings reads. The static inflate and bind helpers build instances through the
 * default DataBindingComponent.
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
 * Binding of layout/fragment_forecast_onboarding_step_1: the step's picture.
 */
public final class FragmentForecastOnboardingStep1Binding extends ViewDataBinding {
    public long mDirtyFlags;
    /**
     * Found once in the constructor by R.id.image_view; it is null when no view with that id is in
     * the root's tree.
     */
    public final androidx.appcompat.widget.AppCompatImageView imageView;

    public FragmentForecastOnboardingStep1Binding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Looked up before mapBindings runs; findViewById searches the root and all of its
        // descendants.
        imageView = root.findViewById(R.id.image_view);
        // Only the root is mapped and untagged; the picture is looked up by id.
        mapBindings(component, root, 1, null, null);
        // Starts all bits dirty; invalidateAll then sets it to 1 and schedules the pass that
        // clears it.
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
    public static FragmentForecastOnboardingStep1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForecastOnboardingStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflation goes through the library so the mapper builds this binding; passing a non-null
        // root with attachToRoot false only supplies layout params.
        return (FragmentForecastOnboardingStep1Binding) inflateInternal(inflater, R.layout.fragment_forecast_onboarding_step_1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentForecastOnboardingStep1Binding bind(@NonNull View view) {
        // Builds the binding for an already inflated view of this layout through the default
        // mapper.
        return (FragmentForecastOnboardingStep1Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_forecast_onboarding_step_1);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The image is never set from a variable, so the pass has nothing to apply and only
            // resets the flag.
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
        // Returns false for every id, since the layout declares no variables.
        return false;
    }
}
