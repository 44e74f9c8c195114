/*
 * Acts as a two-step callback for a location search view model. Kind 0 receives the stored
 * locations that match a search result. Kind 1 runs after the save use case succeeds for a new
 * location. The view model's search results then receive either the first stored match or, once
 * the save succeeds, the location passed in.
 */
package jaltetix;

import androidx.lifecycle.ViewModelKt;

import com.welrovan.android.radarhome.domain.models.SearchLocation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LocationSearchHandler implements ValueMapper {
    public final int kind;
    public final LocationSearchViewModel3 viewModel;
    public final SearchLocation location;

    public LocationSearchHandler(LocationSearchViewModel3 locationSearchViewModel3, SearchLocation searchLocation, int kind) {
        this.kind = kind;
        this.viewModel = locationSearchViewModel3;
        this.location = searchLocation;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                List<SearchLocation> list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "list");
                // An empty list means there is no stored match, so the location is saved first,
                // with a kind 1 handler for the same view model and location as the success
                // callback. Otherwise the first stored entry is posted in place of the passed
                // location.
                if (list.isEmpty()) {
                    SearchLocation searchLocation = this.location;
                    LocationSearchViewModel3 locationSearchViewModel3 = this.viewModel;
                    AsyncResultLauncher.launch(locationSearchViewModel3.saveLocationUseCase, ViewModelKt.getViewModelScope(locationSearchViewModel3), searchLocation, new LocationSearchHandler(locationSearchViewModel3, searchLocation, 1), new ErrorCallback(29), 16);
                } else {
                    this.viewModel.mutableSearchResults.postValue(list.get(0));
                }
                return unit;
            default:
                ((Boolean) obj).booleanValue();
                this.viewModel.mutableSearchResults.postValue(this.location);
                return unit;
        }
    }
}
