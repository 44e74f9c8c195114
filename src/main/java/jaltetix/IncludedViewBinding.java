package jaltetix;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the minus-one page's error view (layout/view_no_internet), written from its users: SetupCoroutine wires
 * [actionButton] (retry, ClickListenerByType 0), RadarMainView.applyFailureState shows the failure's texts.
 */
public abstract class IncludedViewBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView title;
    public final TextView description;

    protected IncludedViewBinding(Object component, View root, Button actionButton, TextView title, TextView description) {
        super(component, root, 0);
        this.actionButton = actionButton;
        this.title = title;
        this.description = description;
    }
}
