/*
 * Gives typed access to the view_radarhome_navigation_drawer layout: an image, three text views, a
 * ConstraintLayout and six LinearLayouts, all handed to the constructor with the root. inflate
 * inflates the layout resource with the default DataBindingComponent, and bind wraps an already
 * inflated view; both cast the result to this type. The binding has no variables. mDirtyFlags,
 * read and written under the object's lock, is its only changing state: invalidateAll sets it to 1
 * and executeBindings clears it.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;

/**
 * Binding of layout/view_radarhome_navigation_drawer: the views the module mapper hands over.
 */
public final class ViewRadarhomeNavigationDrawerBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Thirteen ids get the indices 1 to 13, not in id order; for example, view2 is 1 and view3
        // is 13. No two ids share an index.
        sViewsWithIds.put(R.id.view2, 1);
        sViewsWithIds.put(R.id.layout6, 2);
        sViewsWithIds.put(R.id.view1, 3);
        sViewsWithIds.put(R.id.view4, 4);
        sViewsWithIds.put(R.id.view7, 5);
        sViewsWithIds.put(R.id.layout2, 6);
        sViewsWithIds.put(R.id.layout5, 7);
        sViewsWithIds.put(R.id.layout4, 8);
        sViewsWithIds.put(R.id.layout3, 9);
        sViewsWithIds.put(R.id.layout1, 10);
        sViewsWithIds.put(R.id.view5, 11);
        sViewsWithIds.put(R.id.view6, 12);
        sViewsWithIds.put(R.id.view3, 13);
    }

    public long mDirtyFlags;
    public final View rootView;
    public final AppCompatImageView view1;
    public final AppCompatTextView view3;
    public final ConstraintLayout layout;
    public final LinearLayout layout1;
    public final LinearLayout layout2;
    public final LinearLayout layout3;
    public final LinearLayout layout4;
    public final LinearLayout layout5;
    public final LinearLayout layout6;
    public final AppCompatTextView view5;
    public final AppCompatTextView view6;

    public ViewRadarhomeNavigationDrawerBinding(Object component, View root, AppCompatImageView view1, AppCompatTextView view3, ConstraintLayout layout, LinearLayout layout1, LinearLayout layout2, LinearLayout layout3, LinearLayout layout4, LinearLayout layout5, LinearLayout layout6, AppCompatTextView view5, AppCompatTextView view6) {
        // The last argument, 0, tells the base class the layout has no observable fields to track.
        super(component, root, 0);
        this.rootView = root;
        this.view1 = view1;
        this.view3 = view3;
        this.layout = layout;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.layout6 = layout6;
        this.view5 = view5;
        this.view6 = view6;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static ViewRadarhomeNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToRoot false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRadarhomeNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ViewRadarhomeNavigationDrawerBinding) inflateInternal(inflater, R.layout.view_radarhome_navigation_drawer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewRadarhomeNavigationDrawerBinding bind(@NonNull View view) {
        return (ViewRadarhomeNavigationDrawerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_radarhome_navigation_drawer);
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
            // Non-zero means invalidateAll ran after the last executeBindings; for example, 1
            // right after invalidateAll and 0 once the bindings have executed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called outside the lock; the rebind it schedules runs executeBindings, which resets the
        // flag to 0.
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
