/*
 * Data-binding base for a layout that includes four nested FourViewBinding sections, exposed as
 * first through fourth for the generated subclass to fill.
 */
package jaltetix;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FourSlotBinding extends ViewDataBinding {
    public final FourViewBinding first;
    public final FourViewBinding fourth;
    public final FourViewBinding second;
    public final FourViewBinding third;

    public FourSlotBinding(Object _bindingComponent, View _root, FourViewBinding first, FourViewBinding second, FourViewBinding third, FourViewBinding fourth) {
        // Passes 4 as the number of local observable fields that ViewDataBinding tracks for this
        // layout.
        super(_bindingComponent, _root, 4);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
