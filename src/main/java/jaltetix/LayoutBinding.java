/*
 * Data-binding base that keeps the layout's root container and, for the frame-layout form, a
 * content view; both constructors register no observable local fields (0) with the superclass.
 */
package jaltetix;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {
    public final ViewGroup rootView;
    public View contentView;

    public LayoutBinding(Object obj, View view, FrameLayout frameLayout, View view2) {
        super(obj, view, 0);
        this.rootView = frameLayout;
        this.contentView = view2;
    }

    /**
     * The relative-layout form leaves contentView null.
     */
    public LayoutBinding(Object obj, View view, RelativeLayout relativeLayout) {
        super(obj, view, 0);
        this.rootView = relativeLayout;
    }
}
