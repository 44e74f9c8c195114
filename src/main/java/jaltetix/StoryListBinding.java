/*
 * A data binding for a story list screen that keeps references to a shimmer placeholder, a plain
 * view and the root layout, and binds no variables or observed fields. viewsWithIds maps sixteen
 * layout view ids to indices 1 through 16. dirtyFlags is its only mutable state: invalidateAll
 * sets it to 1 and asks for a rebind, executeBindings clears it to 0, and hasPendingBindings
 * reports whether it is nonzero, each under the binding's lock.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of layout/fragment_story_list: the story list with its shimmer placeholder.
 */
public final class StoryListBinding extends ViewDataBinding {
    /**
     * Filled once by the static block when the class loads, and each id gets a distinct index.
     * Only two of the mapped views, shimmerLayout at 1 and view12 at 12, have fields here.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.shimmerLayout, 1);
        viewsWithIds.put(R.id.textView2, 2);
        viewsWithIds.put(R.id.storyRecyclerView, 3);
        viewsWithIds.put(R.id.progressBar, 4);
        viewsWithIds.put(R.id.recyclerView5, 5);
        viewsWithIds.put(R.id.constraintLayout6, 6);
        viewsWithIds.put(R.id.imageView7, 7);
        viewsWithIds.put(R.id.constraintLayout8, 8);
        viewsWithIds.put(R.id.imageView9, 9);
        viewsWithIds.put(R.id.textView10, 10);
        viewsWithIds.put(R.id.textView11, 11);
        viewsWithIds.put(R.id.view12, 12);
        viewsWithIds.put(R.id.imageView13, 13);
        viewsWithIds.put(R.id.textView14, 14);
        viewsWithIds.put(R.id.imageView15, 15);
        viewsWithIds.put(R.id.group16, 16);
    }

    public long dirtyFlags;
    public final View view12;
    public final ConstraintLayout rootLayout;
    public final ShimmerFrameLayout shimmerLayout;

    public StoryListBinding(DataBindingComponent component, View root, View view12, ConstraintLayout rootLayout, ShimmerFrameLayout shimmerLayout) {
        // Passes 0 local fields to observe, which agrees with onFieldChange ignoring every change.
        super(component, root, 0);
        this.view12 = view12;
        this.rootLayout = rootLayout;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
