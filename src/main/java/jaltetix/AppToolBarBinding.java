package jaltetix;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;

/**
 * Binding of layout/app_tool_bar: the views the module mapper hands over.
 */
public final class AppToolBarBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.view5, 2);
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.view4, 4);
        sViewsWithIds.put(R.id.view3, 5);
        sViewsWithIds.put(R.id.view1, 6);
    }

    public long mDirtyFlags;
    public final View rootView;
    public final View view1;
    public final AppCompatImageView view2;
    public final AppCompatImageView view3;
    public final AppCompatImageView view4;
    public final Toolbar toolbar;
    public final AppCompatTextView view5;
    public final ConstraintLayout layout;

    public AppToolBarBinding(DataBindingComponent component, View root, View view1, AppCompatImageView view2, AppCompatImageView view3, AppCompatImageView view4, Toolbar toolbar, AppCompatTextView view5, ConstraintLayout layout) {
        super(component, root, 0);
        this.rootView = root;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.toolbar = toolbar;
        this.view5 = view5;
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
