/*
 * Abstract data binding base that passes zero local fields to ViewDataBinding and keeps a separate
 * root view.
 */
package jaltetix;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase2 extends ViewDataBinding {
    public final View root;

    public ViewBindingBase2(Object obj, View view, View root) {
        super(obj, view, 0);
        this.root = root;
    }
}
