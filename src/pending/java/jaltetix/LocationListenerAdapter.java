/*
 * Adapts location callbacks to one of two owner kinds chosen by the kind code: 0 means a
 * WeatherLocationHolder and any other value means a LocationRequestHolder. Location fixes and
 * failures go to the owner's callback or listener and are dropped when that is null. Provider and
 * status events only have their arguments checked.
 */
package jaltetix;

import android.location.Location;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import com.lorrovia.app.android.locationlib.listener.LocationListener;
import com.lorrovia.app.android.weathersdk.domain.models.LastLocation;

import java.util.Objects;

public final class LocationListenerAdapter implements LocationListener {
    // Selects which kind of owner receives the callbacks.
    public final int kind;
    /**
     * Cast on every event to the type that matches kind, so an owner of the wrong type throws
     * ClassCastException.
     */
    public final Object owner;

    public LocationListenerAdapter(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onLocationChanged(Location location) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                Intrinsics.C0(location, "location");
                location.toString();
                WeatherLocationCallback callback = ((WeatherLocationHolder) obj).callback;
                if (callback != null) {
                    Objects.toString(location);
                    // Wraps the fix in a LastLocation flagged true with its latitude and
                    // longitude; every other argument is a fixed value.
                    LastLocation lastLocation = new LastLocation(true, location.getLatitude(), location.getLongitude(), null, false, null, 56, null);
                    WeatherViewModel viewModel = callback.viewModel;
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    ViewModelCallback firstAction = new ViewModelCallback(viewModel, 10);
                    ViewModelCallback secondAction = new ViewModelCallback(viewModel, 11);
                    // Runs the view model's last-location use case in the view model's own scope,
                    // passing two ViewModelCallback objects built over the same view model with 10
                    // and 11.
                    UseCase.execute(viewModel.lastLocationUseCase, viewModelScope, lastLocation, firstAction, secondAction, 16);
                }
                break;
            default:
                Intrinsics.C0(location, "location");
                location.toString();
                // Every non-zero kind lands here and passes the raw Location on unchanged.
                LocationResultListener listener = ((LocationRequestHolder) obj).listener;
                if (listener != null) {
                    listener.onLocation(location);
                }
                break;
        }
    }

    @Override
    public final void onLocationFailed(int i) {
        // The failure code i is not passed on. Kind 0 reports onLocationError to the view model,
        // and other kinds call onFailure.
        int i2 = this.kind;
        Object obj = this.owner;
        switch (i2) {
            case 0:
                WeatherLocationCallback callback = ((WeatherLocationHolder) obj).callback;
                if (callback != null) {
                    callback.viewModel.onLocationError();
                }
                break;
            default:
                LocationResultListener listener = ((LocationRequestHolder) obj).listener;
                if (listener != null) {
                    listener.onFailure();
                }
                break;
        }
    }

    /**
     * Permission changes and process-type changes are ignored for both kinds.
     */
    @Override
    public final void onPermissionGranted(boolean z) {
    }

    @Override
    public final void onProcessTypeChanged(int i) {
    }

    @Override
    public final void onProviderDisabled(String str) {
        int i = this.kind;
        // Both branches run the same checks, so the kind makes no difference here.
        switch (i) {
            case 0:
                Intrinsics.C0(str, "provider");
                break;
            default:
                Intrinsics.C0(str, "provider");
                break;
        }
    }

    @Override
    public final void onProviderEnabled(String str) {
        int i = this.kind;
        switch (i) {
            case 0:
                Intrinsics.C0(str, "provider");
                break;
            default:
                Intrinsics.C0(str, "provider");
                break;
        }
    }

    @Override
    public final void onStatusChanged(String str, int i, Bundle bundle) {
        int i2 = this.kind;
        switch (i2) {
            case 0:
                Intrinsics.C0(str, "provider");
                Intrinsics.C0(bundle, "extras");
                break;
            default:
                Intrinsics.C0(str, "provider");
                Intrinsics.C0(bundle, "extras");
                break;
        }
    }
}
