/*
 * One callback type serves several RadarViewModel observers, and the action number given to the
 * constructor selects what invoke does with the incoming value. Action 0 publishes a received
 * timezone, while action 1 sets a single-space timezone after a ViewState error. Both then launch
 * SaveMapStyleContinuation on the IO dispatcher. Action 2 replaces the tile list and starts
 * RadarTileSourceSetup, action 3 fetches radar layers, and any other action builds hourly items
 * before fetching layers. Every branch returns Unit.
 */
package jaltetix;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import com.welrovan.android.radarhome.domain.models.TimezoneInfo;

import java.util.List;
import java.util.Objects;

public final class TimezoneObserver implements ValueMapper {
    public final int action;
    public final RadarViewModel viewModel;

    public TimezoneObserver(RadarViewModel radarViewModel, int action) {
        this.action = action;
        this.viewModel = radarViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int mode = this.action;
        RadarViewModel radarViewModel = this.viewModel;
        // The value's type depends on the action: TimezoneInfo for 0, ViewState for 1, and a List
        // otherwise. A mismatch throws ClassCastException.
        switch(mode) {
            case 0: {
                TimezoneInfo timezoneInfo = (TimezoneInfo)value;
                Intrinsics.checkNotNullParameter(timezoneInfo, "it");
                // The zone is posted to the LiveData, which can be done from any thread.
                // timeZoneId is set directly so the save coroutine launched next reads the new
                // zone.
                radarViewModel.timezoneSource.postValue(timezoneInfo.getTimezone());
                String zone = timezoneInfo.getTimezone();
                Intrinsics.checkNotNullParameter(zone, "zone");
                radarViewModel.timeZoneId = zone;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(radarViewModel), radarViewModel.dispatcher.ioDispatcher, null, new SaveMapStyleContinuation(radarViewModel, null), 2);
                return unit;
            }
            case 1: {
                ViewState viewState = (ViewState)value;
                Intrinsics.checkNotNullParameter(viewState, "it");
                // On error, both the posted zone and timeZoneId become a single space before the
                // same save coroutine is launched.
                radarViewModel.timezoneSource.postValue(" ");
                radarViewModel.timeZoneId = " ";
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(radarViewModel), radarViewModel.dispatcher.ioDispatcher, null, new SaveMapStyleContinuation(radarViewModel, null), 2);
                // The error message is read from the ViewState, which throws if getError returns
                // null.
                String label = viewState.getError().errorMessage;
                return unit;
            }
            case 2: {
                List list = (List)value;
                Intrinsics.checkNotNullParameter(list, "it");
                // Clearing and then adding keeps the same tileItems instance while it ends up
                // holding exactly the new items. tilesPending is cleared before setup is launched.
                radarViewModel.tileItems.clear();
                radarViewModel.tileItems.addAll(list);
                radarViewModel.tilesPending = false;
                // The new list is handed to RadarTileSourceSetup, and this launch passes no
                // dispatcher, unlike the IO launches in the other branches.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(radarViewModel), null, null, new RadarTileSourceSetup(radarViewModel, list, null), 3);
                return unit;
            }
            case 3: {
                // Fetches layers for the given list without building hourly items.
                RadarViewModel.fetchRadarLayers(radarViewModel, ((List)value));
                return unit;
            }
            default: {
                List list = (List)value;
                String tag = RadarViewModel.TAG;
                radarViewModel.getClass();
                Objects.toString(list);
                // The hourly items are built (the builder never suspends) before fetchRadarLayers
                // runs: their layerIndex picks the frame that RadarTileSourceSetup puts on the map.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(radarViewModel), radarViewModel.dispatcher.ioDispatcher, CoroutineStart.UNDISPATCHED, new HourlyItemsBuilder(radarViewModel, list, null), 2);
                RadarViewModel.fetchRadarLayers(radarViewModel, list);
                return unit;
            }
        }
    }
}
