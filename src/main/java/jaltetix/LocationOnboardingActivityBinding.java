/*
 * Holds the onboarding layout's views, which the constructor receives instead of looking up. One
 * dirty bit is kept under the instance lock: invalidateAll sets it and requests a rebind,
 * executeBindings clears it without setting anything, and hasPendingBindings reports it. The
 * layout declares no variables, so setVariable and onFieldChange refuse every call.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;

/**
 * Binding of layout/location_onboarding_activity: the views the module mapper hands over.
 */
public final class LocationOnboardingActivityBinding extends ViewDataBinding {
    /**
     * Pairs five view ids with slot numbers 1 to 5, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view2, 1);
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.view3, 3);
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.barrier, 5);
    }

    public long mDirtyFlags;
    public final View rootView;
    public final FrameLayout layout;
    public final View view1;
    public final AppCompatTextView view2;
    public final View view3;
    public final ConstraintLayout layout1;

    /**
     * Keeps the passed views as they are, with no null check. The constructor neither invalidates
     * nor requests a rebind, so mDirtyFlags stays 0 until invalidateAll is called.
     */
    public LocationOnboardingActivityBinding(Object component, View root, FrameLayout layout, View view1, AppCompatTextView view2, View view3, ConstraintLayout layout1) {
        super(component, root, 0);
        this.rootView = root;
        this.layout = layout;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.layout1 = layout1;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static LocationOnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationOnboardingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root with attachToRoot false leaves the view unattached, as the one-argument
        // inflate does.
        return (LocationOnboardingActivityBinding) inflateInternal(inflater, R.layout.location_onboarding_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LocationOnboardingActivityBinding bind(@NonNull View view) {
        // Builds the binding for an already inflated view by this layout id, using the default
        // component.
        return (LocationOnboardingActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.location_onboarding_activity);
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
            // True only between invalidateAll and the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind is called after the lock is released, so scheduling the rebind does not
        // hold this instance's lock.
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
