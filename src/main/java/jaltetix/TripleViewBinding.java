/*
 * Data-binding base class that keeps three views from its layout, assigned in constructor order
 * after the root view.
 */
package jaltetix;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TripleViewBinding extends ViewDataBinding {

    public final View firstView;

    public final View secondView;

    public final View thirdView;

    public TripleViewBinding(Object obj, View view, View view2, View view3, View view4) {
        super(obj, view, 0);
        this.firstView = view2;
        this.secondView = view3;
        this.thirdView = view4;
    }
}
