package jaltetix;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of the feed's attribute grid (CurrentlyAttributesView): the attribute list, its loading
 * shimmer and the container shown once data arrives.
 */
public abstract class CurrentlyAttributesBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout loadingScreen;
    public final View dataContainer;

    public CurrentlyAttributesBinding(Object bindingComponent, View root, RecyclerView recyclerView, ShimmerFrameLayout loadingScreen, View dataContainer) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.loadingScreen = loadingScreen;
        this.dataContainer = dataContainer;
    }
}
