/*
 * Abstract data-binding base that keeps three child views of its layout as public fields next to
 * the root.
 */
package jaltetix;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding
{
    public final View firstView;
    public final View secondView;
    public final View thirdView;

    public BaseLayoutBinding(Object bindingComponent, View root, View firstView, View secondView, View thirdView) {
        // No local observable fields are registered with ViewDataBinding.
        super(bindingComponent, root, 0);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }
}
