/*
 * Holds the single text view of the shimmer container layout and tracks a minimal dirty flag for
 * data binding. Instances come from inflate or bind, which go through the data-binding mapper with
 * the default component and cast its result to this class. invalidateAll marks the binding dirty
 * and asks for a rebind. executeBindings then only clears the mark, since the layout binds no
 * variables or observable fields.
 */
package jaltetix;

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

/**
 * Binding of layout/app_text_shimmer_container_view: the views the module mapper hands over.
 */
public final class AppTextShimmerContainerViewBinding extends ViewDataBinding {

    /**
     * Dirty marker guarded by this object's lock. 0 means nothing is pending; 1 means
     * invalidateAll asked for a rebind that executeBindings has not yet run.
     */
    public long mDirtyFlags;
    public final View rootView;
    public final AppCompatTextView view1;

    public AppTextShimmerContainerViewBinding(Object component, View root, AppCompatTextView view1) {
        // The 0 declares no observable local fields, which is why onFieldChange never has anything
        // to react to.
        super(component, root, 0);
        this.rootView = root;
        this.view1 = view1;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static AppTextShimmerContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppTextShimmerContainerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (AppTextShimmerContainerViewBinding) inflateInternal(inflater, R.layout.app_text_shimmer_container_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AppTextShimmerContainerViewBinding bind(@NonNull View view) {
        return (AppTextShimmerContainerViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.app_text_shimmer_container_view);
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
