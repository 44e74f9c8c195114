/*
 * Abstract ViewDataBinding base that passes its three constructor arguments straight to the
 * superclass and exposes a constant fixed at 0.
 */
package jaltetix;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DataBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public DataBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
