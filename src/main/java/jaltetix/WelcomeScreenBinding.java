/*
 * Gives the welcome screen's layout a typed field for its frame container. bind looks up or
 * creates the binding for an already inflated view through DataBindingUtil and casts the result to
 * this type.
 */
package jaltetix;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The welcome screen's binding (layout/layout_welcome_screen, bound by LayoutWelcomeScreenBinding): its fragment container. */
public abstract class WelcomeScreenBinding extends ViewDataBinding {
    public final FrameLayout container;

    protected WelcomeScreenBinding(Object component, View root, FrameLayout container) {
        super(component, root, 0);
        this.container = container;
    }

    public static WelcomeScreenBinding bind(View view) {
        return (WelcomeScreenBinding) DataBindingUtil.bind(view);
    }
}
