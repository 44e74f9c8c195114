/*
 * Abstract data binding for a layout made of a constraint layout, a content view and a shimmer
 * placeholder, each exposed as a final field set once by the constructor.
 */
package jaltetix;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerLayoutBinding2 extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final View contentView;
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerLayoutBinding2(Object bindingComponent, View recyclerView, View view, ConstraintLayout constraintLayout, ShimmerFrameLayout shimmerFrameLayout) {
        // Zero is passed as the count of local observable fields, so this binding watches nothing
        // itself.
        super(bindingComponent, recyclerView, 0);
        this.contentView = view;
        this.contentLayout = constraintLayout;
        this.shimmerLayout = shimmerFrameLayout;
    }
}
