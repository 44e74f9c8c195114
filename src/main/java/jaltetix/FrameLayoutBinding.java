/*
 * Data-binding base for a layout whose root is a FrameLayout, kept as rootLayout; the static
 * inflate returns the radar search screen's binding.
 */
package jaltetix;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    public final FrameLayout rootLayout;

    public FrameLayoutBinding(Object obj, View view, FrameLayout frameLayout) {
        // Passes 0 local fields, matching LOCAL_FIELD_COUNT.
        super(obj, view, 0);
        this.rootLayout = frameLayout;
    }

    /** The radar search screen's binding (SearchActivity inflates it under this name). */
    public static FrameLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return ActivityRadarSearchBinding.inflate(inflater);
    }
}
