/*
 * Binds the error view. The public constructor has the mapper collect the retry button, title and
 * description into a slot array, then chains to the private constructor, which casts them and
 * hands them to IncludedViewBinding. It then clears the root's tag, records this binding on it and
 * marks it dirty; inflate and bind resolve view_no_internet through the default component. There
 * are no variables, so rebinds just clear mDirtyFlags.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;

/**
 * Binding of layout/view_no_internet, the minus-one page's error view: its title, description and retry button.
 */
public final class ViewNoInternetBinding extends IncludedViewBinding {
    /**
     * error_retry takes slot 1, error_title 2 and error_description 3; the size 4 passed to
     * mapBindings covers slots 0 through 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.error_retry, 1);
        sViewsWithIds.put(R.id.error_title, 2);
        sViewsWithIds.put(R.id.error_description, 3);
    }

    public long mDirtyFlags;

    public ViewNoInternetBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ViewNoInternetBinding(DataBindingComponent component, View root, Object[] views) {
        // The casts expect a Button in slot 1 and TextViews in slots 2 and 3; a different view
        // type in any of them throws ClassCastException.
        super(component, root, (Button) views[1], (TextView) views[2], (TextView) views[3]);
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
    public static ViewNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewNoInternetBinding) inflateInternal(inflater, R.layout.view_no_internet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewNoInternetBinding bind(@NonNull View view) {
        return (ViewNoInternetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_no_internet);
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
        // Returns false for any id, so nothing can be set through the generic setVariable path.
        return false;
    }
}
