package jaltetix;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the quick-location popup's binding (layout/location_popup_view), written from its user LocationPopupWindow,
 * which names the list [b] and reads [c] to load the class.
 */
public abstract class LocationPopupBinding extends ViewDataBinding {
    public static final int c = 0;
    public final RecyclerView b;

    protected LocationPopupBinding(Object component, View root, RecyclerView b) {
        super(component, root, 0);
        this.b = b;
    }
}
