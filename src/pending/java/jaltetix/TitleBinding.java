/*
 * Data binding for a title row rooted at a RelativeLayout, with two text views for the title and
 * the button. The constructor maps three bindings using a static id table, clears the root's tag,
 * sets the root tag and marks the binding dirty. dirtyFlags is then set by invalidateAll, cleared
 * by executeBindings and read by hasPendingBindings, all under the object's lock.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

public final class TitleBinding extends ContainerBindingBase2 {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // The title id comes from the androidx.media R class and the button id from the launcher's
        // R.
        sparseIntArray.put(R.id.title, 1);
        viewsWithIds.put(com.android.launcher3.R.id.button, 2);
    }

    public TitleBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        // -1 marks all bits dirty until invalidateAll below sets 1.
        this.dirtyFlags = -1;
        Object[] mapBindings = ViewDataBinding.mapBindings(component, view, 3, null, viewsWithIds);
        TextView textView = (TextView) mapBindings[2];
        TextView textView2 = (TextView) mapBindings[1];
        ((RelativeLayout) mapBindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
