/*
 * Abstract data-binding base holding two views supplied at construction next to the root; zero is
 * passed to ViewDataBinding as its local field count.
 */
package jaltetix;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DualViewBinding extends ViewDataBinding {
    public final View firstView;
    public final View secondView;

    public DualViewBinding(Object obj, View view, View firstView, View secondView) {
        super(obj, view, 0);
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
