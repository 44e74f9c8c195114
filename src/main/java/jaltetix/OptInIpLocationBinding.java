package jaltetix;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the IP-location opt-in prompt's binding (layout/layout_optin_ip_location), written from its users:
 * OptInIpLocationView and the first commit's implementation LayoutOptinIpLocationBinding.
 */
public abstract class OptInIpLocationBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final AppCompatTextView thisIsFineButton;
    public final AppCompatTextView fixLocationButton;
    public final ConstraintLayout rootLayout;
    /** The prompt's callback (the page, DelegatingWrapper2). */
    public OptInCallback callback;

    protected OptInIpLocationBinding(Object component, View root, ConstraintLayout container, AppCompatTextView thisIsFineButton,
            AppCompatTextView fixLocationButton, ConstraintLayout rootLayout) {
        super(component, root, 0);
        this.container = container;
        this.thisIsFineButton = thisIsFineButton;
        this.fixLocationButton = fixLocationButton;
        this.rootLayout = rootLayout;
    }

    public abstract void setCallback(OptInCallback callback);
}
