/*
 * Coroutine body that builds the location list for the radar weather view model and posts it to
 * its UI state. The view model's saved location comes first. Each SearchLocation then becomes a
 * LastLocation by parsing coordinates from its value list, and entries whose coordinates equal the
 * given lastLocation are flagged default. Finally the saved location's flag is set from whether
 * any default entry was found. The body never suspends; invoke builds a copy bound to the
 * continuation and runs it to the end.
 */
package jaltetix;

import com.welrovan.android.radarhome.domain.models.LastLocation;
import com.welrovan.android.radarhome.domain.models.SearchLocation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LocationLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RadarWeatherViewModel viewModel;
    public final List<SearchLocation> searchLocations;
    public final LastLocation lastLocation;

    public LocationLoader(RadarWeatherViewModel radarWeatherViewModel, List list, LastLocation lastLocation, Continuation continuation) {
        super(2, continuation);
        this.viewModel = radarWeatherViewModel;
        this.searchLocations = list;
        this.lastLocation = lastLocation;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured view model, list and location into a new instance tied to the
        // continuation; the scope argument is not kept.
        return new LocationLoader(this.viewModel, this.searchLocations, this.lastLocation, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a fresh instance made by create, so one instance's fields are never
        // shared between runs.
        return ((LocationLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result; the suspended marker above
        // is never returned, since nothing here suspends.
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        LastLocation lastLocation = this.viewModel.getSavedLocation();
        // A null saved location is simply left out; when present, it is always the first element.
        if (lastLocation != null) {
            arrayList.add(lastLocation);
        }
        Iterator<SearchLocation> it = this.searchLocations.iterator();
        while (true) {
            LastLocation lastLocation2 = this.lastLocation;
            if (!it.hasNext()) {
                break;
            }
            SearchLocation searchLocation = it.next();
            try {
                // Each entry starts as a new LastLocation. A value list with fewer than two
                // strings therefore still yields an entry, keeping the constructor's initial
                // coordinates.
                LastLocation lastLocation3 = new LastLocation(false, 0.0d, 0.0d, null, false, "");
                LastLocation lastLocation4 = lastLocation3;
                // Index 0 is read as latitude and index 1 as longitude. A third string becomes
                // part of the address only when there are exactly three. For example, key "Berlin"
                // with ["52.5","13.4","DE"] gives 52.5, 13.4 and StringUtils.clip applied to
                // "Berlin, DE".
                if (!searchLocation.getValue().isEmpty() && searchLocation.getValue().size() >= 2) {
                    // A non-numeric string makes parseDouble throw NumberFormatException. The
                    // catch below drops just that entry, and the loop continues with the next one.
                    lastLocation3.setLatitude(Double.parseDouble(searchLocation.getValue().get(0)));
                    lastLocation3.setLongitude(Double.parseDouble(searchLocation.getValue().get(1)));
                    if (searchLocation.getValue().size() == 3) {
                        lastLocation3.setAddress(StringUtils.clip(3, searchLocation.getKey() + ", " + searchLocation.getValue().get(2), false));
                    }
                }
                // Uses exact double equality, so 52.5 and 52.50001 count as different places. If
                // lastLocation is null, this throws inside the try and every search entry is
                // dropped.
                lastLocation3.setDefault(lastLocation2.getLatitude() == lastLocation3.getLatitude() && lastLocation2.getLongitude() == lastLocation3.getLongitude());
                arrayList.add(lastLocation3);
            } catch (Exception e) {
                int index = RadarWeatherViewModel.DEFAULT_INDEX;
            }
        }
        // Collects the entries flagged default. The saved location is among them if it already
        // carried the flag before this run.
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : arrayList) {
            if (((LastLocation) obj2).isDefault()) {
                arrayList2.add(obj2);
            }
        }
        LastLocation lastLocation5 = this.viewModel.getSavedLocation();
        if (lastLocation5 != null) {
            // The saved location is fetched again and marked default only when that collection is
            // empty.
            lastLocation5.setDefault(arrayList2.isEmpty());
        }
        arrayList.toString();
        // Publishes the finished list, saved location first, to the view model's UI state.
        this.viewModel.getUiState().postValue(arrayList);
        return Unit.INSTANCE;
    }
}
