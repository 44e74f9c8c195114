/*
 * Data-binding class for a layout made of a ConstraintLayout root, a RecyclerView and a shimmer
 * placeholder. It only holds these three view references as given.
 */
package jaltetix;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerRecyclerBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final RecyclerView recyclerView;

    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerRecyclerBinding(View _root, ConstraintLayout rootLayout, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout, Object _bindingComponent) {
        // Passing 0 as the local field count gives the binding no observable variables to track.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }

    public static final int _DB;

    static {
        _DB = 0;
    }
}
