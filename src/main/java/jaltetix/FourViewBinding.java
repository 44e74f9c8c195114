/*
 * Abstract data binding base that keeps four child views in final fields next to the root it
 * passes to ViewDataBinding.
 */
package jaltetix;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FourViewBinding extends ViewDataBinding {
    public final View firstView;
    public final View fourthView;
    public final View secondView;
    public final View thirdView;

    public FourViewBinding(Object component, View root, View first, View second, View third, View fourth) {
        // The 0 is ViewDataBinding's local field count, so no observed fields are set up.
        super(component, root, 0);
        this.firstView = first;
        this.secondView = second;
        this.thirdView = third;
        this.fourthView = fourth;
    }
}
