/*
 * Handles activity results for two launchers; the type given at construction chooses the branch.
 * Type 0 acts only on result code 1001. It reads the show-current-location flag, which defaults to
 * true, and posts it as an event. If the location view model exists, it then marks the main view
 * model's source as loaded and starts a locations load. Any other type acts when location
 * permission is held: it refreshes the location when GPS is on, then refreshes the owner's
 * location state.
 */
package jaltetix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsResultCallback implements ActivityResultCallback {
    /**
     * 0 selects the first branch; any other value selects the second.
     */
    public final int type;
    public final RadarMainView owner;

    public SettingsResultCallback(RadarMainView owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int type = this.type;
        RadarMainView owner = this.owner;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (type) {
            case 0:
                {
                    int flags = RadarMainView.instanceFlags;
                    // Any other result code, including RESULT_OK, makes this branch do nothing.
                    if (activityResult.getResultCode() == 1001) {
                        Intent data = activityResult.getData();
                        boolean showByDefault = true;
                        Boolean bool;
                        // With no intent the flag is null and falls back to true; a missing extra
                        // also gives true.
                        if (data != null) {
                            bool = data.getBooleanExtra("key_show_current_location", true);
                        } else {
                            bool = null;
                        }
                        EventChannel channel = EventBus.channel;
                        EventBus.post(new ShowLocationEvent(bool != null ? bool.booleanValue() : showByDefault));
                        if (owner.locationViewModel != null) {
                            RadarHomeViewModel mainViewModel = owner.mainViewModel;
                            // mainViewModel is only checked once locationViewModel is known to
                            // exist, and if it is still unset this throws
                            // UninitializedPropertyAccessException.
                            if (mainViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                                throw null;
                            }
                            MutableLiveData mutableLiveData = mainViewModel.loadedSource;
                            Object value = mutableLiveData.getValue();
                            Boolean loaded = Boolean.TRUE;
                            // Posts only when the value is not already TRUE, so observers are not
                            // notified again for an unchanged value.
                            if (!Intrinsics.areEqual(value, loaded)) {
                                mutableLiveData.postValue(loaded);
                            }
                            LocationViewModel locationViewModel = owner.locationViewModel;
                            if (locationViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("locationViewModel");
                                throw null;
                            }
                            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(locationViewModel);
                            Unit unit = Unit.INSTANCE;
                            // Two callbacks on the same view model, with selector values 3 and 4,
                            // are passed to launch, with Unit as the use case's parameter.
                            LocationLoadCallback successTask = new LocationLoadCallback(locationViewModel, 3);
                            LocationLoadCallback failureTask = new LocationLoadCallback(locationViewModel, 4);
                            AsyncResultLauncher.launch(locationViewModel.getLocationsUseCase(), viewModelScope, unit, successTask, failureTask, 16);
                        }
                    }
                    return;
                }
            default:
                {
                    int flags = RadarMainView.instanceFlags;
                    // Accepting both RESULT_OK and RESULT_CANCELED means backing out
                    // of the screen still triggers a re-check, but only while permission is held.
                    if ((activityResult.getResultCode() == Activity.RESULT_OK || activityResult.getResultCode() == Activity.RESULT_CANCELED) && owner.hasLocationPermission()) {
                        List list = LocationPermissions.PERMISSIONS;
                        Context context = owner.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        // The location itself is refreshed only when GPS is on, but the owner's
                        // state is refreshed in either case.
                        if (LocationPermissions.isGpsEnabled(context)) {
                            LocationViewModel locationViewModel = owner.locationViewModel;
                            if (locationViewModel != null) {
                                locationViewModel.refreshLocation();
                            }
                        }
                        owner.refreshLocationState();
                    }
                    return;
                }
        }
    }
}
