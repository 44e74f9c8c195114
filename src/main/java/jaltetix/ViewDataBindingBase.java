package jaltetix;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The generated base of LocationSearchBinding (written from it): the location search layout's
 * included no-data layout and its root ConstraintLayout. The included binding is its one observed field.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    public final LayoutNoDataFoundBinding noDataLayout;
    public final ConstraintLayout layout;

    public ViewDataBindingBase(Object bindingComponent, View root, LayoutNoDataFoundBinding noDataLayout, ConstraintLayout layout) {
        super(bindingComponent, root, 1);
        this.noDataLayout = noDataLayout;
        this.layout = layout;
    }
}
