/*
 * Holds the alert card's views exactly as its constructor receives them, storing each in a final
 * field and registering no observed fields. Unlike the layouts that find their own views, this
 * constructor neither tags the root nor touches mDirtyFlags, so hasPendingBindings reports false
 * until invalidateAll runs. The static inflate and bind helpers resolve view_home_screen_alert
 * through the default component and cast the result.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;
import com.welrovan.android.custom_view.AppCardView;

/**
 * Binding of layout/view_home_screen_alert: the views the module mapper hands over.
 */
public final class ViewHomeScreenAlertBinding extends ViewDataBinding {
    /**
     * Gives six view ids the distinct slots 1 to 6 for a mapping pass; no id takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view4, 1);
        sViewsWithIds.put(R.id.view3, 2);
        sViewsWithIds.put(R.id.view7, 3);
        sViewsWithIds.put(R.id.view6, 4);
        sViewsWithIds.put(R.id.view5, 5);
        sViewsWithIds.put(R.id.view2, 6);
    }

    /**
     * Starts at the Java default of 0 because the constructor never sets it; invalidateAll sets it
     * to 1 and executeBindings clears it again.
     */
    public long mDirtyFlags;
    public final View rootView;
    public final AppCardView view1;
    public final View view4;
    public final AppCompatTextView view5;
    public final AppCompatTextView view6;
    public final AppCompatTextView view7;

    public ViewHomeScreenAlertBinding(Object component, View root, AppCardView view1, View view4, AppCompatTextView view5, AppCompatTextView view6, AppCompatTextView view7) {
        super(component, root, 0);
        // Keeps the same view the base class holds as its root, typed as a plain View.
        this.rootView = root;
        this.view1 = view1;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static ViewHomeScreenAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeScreenAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null parent and attachToRoot false the card comes back detached, so the caller
        // must add it to a parent itself.
        return (ViewHomeScreenAlertBinding) inflateInternal(inflater, R.layout.view_home_screen_alert, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHomeScreenAlertBinding bind(@NonNull View view) {
        return (ViewHomeScreenAlertBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_home_screen_alert);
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
