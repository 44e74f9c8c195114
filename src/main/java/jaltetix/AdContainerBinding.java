/*
 * Data-binding base whose only view reference is an ad ConstraintLayout handed in by the subclass;
 * it tracks no observable fields, hence the zero count.
 */
package jaltetix;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AdContainerBinding extends ViewDataBinding {
    public final ConstraintLayout adContainer;

    public AdContainerBinding(Object obj, View view, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.adContainer = constraintLayout;
    }
}
