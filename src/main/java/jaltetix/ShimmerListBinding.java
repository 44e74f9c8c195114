/*
 * Data-binding holder for a layout made of a root ConstraintLayout, a RecyclerView and a
 * ShimmerFrameLayout, exposing each view as a final field set once in the constructor.
 */
package jaltetix;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RecyclerView shimmerBindingView;
    public final ConstraintLayout rootLayout;
    public final ShimmerFrameLayout shimmerLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public ShimmerListBinding(View view, ConstraintLayout constraintLayout, RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout, Object obj) {
        // The 0 tells ViewDataBinding that this binding observes no local fields, and obj is
        // passed through as the binding component.
        super(obj, view, 0);
        this.shimmerBindingView = recyclerView;
        this.rootLayout = constraintLayout;
        this.shimmerLayout = shimmerFrameLayout;
    }
}
