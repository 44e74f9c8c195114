/*
 * Builds the binding for the attribute row by having the data binding mapper collect its id views
 * into a slot array, then passes the label, value and divider up to TextViewBinding. The public
 * constructor runs the mapping and chains to the private one, which casts each slot and starts the
 * dirty-flag cycle. invalidateAll marks the binding dirty and schedules a rebind, executeBindings
 * clears the mark, and setVariable and onFieldChange both return false.
 */
package jaltetix;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.android.launcher3.R;

/**
 * Binding of layout/view_attribute (AttributeView), made by the mapper: the label (TextViewBinding.titleText),
 * the value (subtitleText) and the divider (rootView).
 */
public final class ViewAttributeBinding extends TextViewBinding {
    /**
     * Gives each view id a slot in the array mapBindings returns; slots 1 to 3 are used, so the
     * array of size 4 leaves slot 0 unassigned by this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txtv_label, 1);
        sViewsWithIds.put(R.id.txtv_data, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }

    public long mDirtyFlags;

    public ViewAttributeBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ViewAttributeBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 1 (txtv_label) goes in as the TextView, slot 2 (txtv_data) as the AppCompatTextView
        // and slot 3 as the divider; a cast throws ClassCastException if the layout gives one of
        // those ids another view type.
        super(component, root, (View) bindings[3], (android.widget.TextView) bindings[1], (AppCompatTextView) bindings[2]);
        mDirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
