package jaltetix;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

public final class ClickDispatcher
implements View.OnClickListener {
    public final int action;
    public final BindingFragment owner;

    public ClickDispatcher(BindingFragment bindingFragment, int action) {
        this.action = action;
        this.owner = bindingFragment;
    }

    @Override
    public final void onClick(View view) {
        int n = this.action;
        BindingFragment bindingFragment = this.owner;
        // Action 0 sets the alert-visible flag after the switch, 1 goes back, and 2 dismisses. Any
        // other value calls onActionClicked.
        switch (n) {
            default: {
                n = BindingFragment.clinitMarker;
                bindingFragment.onActionClicked();
                return;
            }
            case 2: {
                n = BindingFragment.clinitMarker;
                bindingFragment.onDismissClicked();
                ((RadarHomeViewModel) bindingFragment.viewModelLazy.getValue()).dismissedFlag.setValue(Boolean.TRUE);
                return;
            }
            case 1: {
                n = BindingFragment.clinitMarker;
                bindingFragment.onBackClicked();
                // Without an activity, onBackClicked is the only effect of a back click.
                ComponentActivity activity = bindingFragment.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                    }
                }
                return;
            }
            case 0:
        }
        n = BindingFragment.clinitMarker;
        ((RadarHomeViewModel) bindingFragment.viewModelLazy.getValue()).alertVisibleFlag.setValue(Boolean.TRUE);
    }
}
