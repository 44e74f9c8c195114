/*
 * Abstract data-binding base whose constructor hands its three arguments unchanged to
 * ViewDataBinding; DEFAULT_ID is the constant zero.
 */
package jaltetix;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public BaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);

    }


}
