/*
 * Immutable holder of the search screen's state: a current location, the saved and popular
 * location lists, and an observable mode that a UI can bind to.
 */
package jaltetix;

import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;

import com.welrovan.android.radarhome.presentation.ui.search.models.CurrentUIModel;

import java.util.ArrayList;
import java.util.List;

public final class SearchLocationsState extends SearchUIState {
    public final CurrentUIModel currentLocation;
    public final List popularLocations;
    /**
     * The reference is final, but mode is an ObservableField, so its contents can change and
     * notify bound observers.
     */
    public final ObservableField mode;
    public final List savedLocations;

    /**
     * All four arguments are null-checked, so a null fails with its parameter name. The lists are
     * stored by reference as passed.
     */
    public SearchLocationsState(CurrentUIModel currentUIModel, ArrayList arrayList, ArrayList arrayList2, ObservableField observableField) {
        super();
        Intrinsics.checkNotNullParameter(currentUIModel, "currentLocation");
        Intrinsics.checkNotNullParameter(arrayList, "savedLocations");
        Intrinsics.checkNotNullParameter(arrayList2, "popularLocations");
        Intrinsics.checkNotNullParameter(observableField, "mode");
        // Arguments arrive as currentLocation, savedLocations, popularLocations and mode, which is
        // not the order in which the fields are declared.
        this.currentLocation = currentUIModel;
        this.savedLocations = arrayList;
        this.popularLocations = arrayList2;
        this.mode = observableField;
    }
}
