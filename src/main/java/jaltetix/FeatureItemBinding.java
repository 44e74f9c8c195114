/*
 * Data binding for a feature row whose views are only looked up and never bound to variables.
 * Construction maps the layout into three slots, hands the text view to the parent binding and
 * marks everything dirty, while executing bindings only clears that mark.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public final class FeatureItemBinding extends FallbackFeatureRowBinding {
    public long dirtyFlags;
    /**
     * Maps view ids to binding slots: the image goes to 1 and the feature text to 2, while slot 0
     * holds the root layout.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.img, 1);
        viewIds.put(R.id.featureText, 2);
    }

    public FeatureItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIds));
    }

    private FeatureItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatTextView) bindings[2]);
        // Starts with all bits set until invalidateAll replaces the value with 1 and requests a
        // rebind.
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts every variable id by returning true, without storing anything.
        return true;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
}
