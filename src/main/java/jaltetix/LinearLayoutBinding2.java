/*
 * Abstract data-binding base for a layout whose root holds one LinearLayout, exposed as container;
 * it declares zero observable local fields.
 */
package jaltetix;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding2 extends ViewDataBinding {
    public final LinearLayout container;

    public LinearLayoutBinding2(Object _bindingComponent, View _root, LinearLayout container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }
}
