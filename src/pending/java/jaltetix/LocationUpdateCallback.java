/*
 * One callback class whose action depends on kind. Kind 0 sets the view model's settings-dialog
 * flag to true; kind 1 stores the argument as the pending LastLocation; any other kind sets the
 * loading flag to true. Every branch returns Wp1.a.
 */
package jaltetix;

import com.welrovan.android.radarhome.domain.models.LastLocation;

public final class LocationUpdateCallback implements zV {
    public final int kind;
    public final LocationSearchViewModel3 viewModel;

    public LocationUpdateCallback(LocationSearchViewModel3 locationSearchViewModel3, int i) {
        this.kind = i;
        this.viewModel = locationSearchViewModel3;
    }

    @Override
    public final Object invoke(Object o) {
        Wp1 unit = Wp1.a;
        int kind = this.kind;
        LocationSearchViewModel3 viewModel = this.viewModel;
        switch (kind) {
            case 0:
                viewModel.mutableShowSettingsDialog.setValue(Boolean.TRUE);
                return unit;
            case 1:
                // The cast throws if kind 1 receives anything other than a LastLocation or null.
                viewModel.pendingLocation = (LastLocation) o;
                return unit;
            default:
                viewModel.mutableLoading.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
