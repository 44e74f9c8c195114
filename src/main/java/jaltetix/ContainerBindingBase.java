package jaltetix;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the one-container screens (written from its callers: SettingsActivity puts its fragment
 * into rootLayout; ActivityAddLocationBinding and FragmentContainerBinding extend it).
 */
public abstract class ContainerBindingBase extends ViewDataBinding {
    public final FrameLayout rootLayout;

    public ContainerBindingBase(Object component, View root, FrameLayout rootLayout) {
        super(component, root, 0);
        this.rootLayout = rootLayout;
    }
}
