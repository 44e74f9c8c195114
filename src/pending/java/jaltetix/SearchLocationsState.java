package jaltetix;

import androidx.databinding.ObservableField;

import com.welrovan.android.radarhome.presentation.ui.search.models.CurrentUIModel;

import java.util.ArrayList;
import java.util.List;

public final class SearchLocationsState extends SearchStateBase {
    public final CurrentUIModel currentLocation;
    public final List popularLocations;
    public final ObservableField mode;
    public final List savedLocations;

    /**
     * All four arguments are null-checked before the superclass constructor runs, so a null fails
     * with its parameter name. The lists are stored by reference as passed.
     */
    public SearchLocationsState(CurrentUIModel currentUIModel, ArrayList arrayList, ArrayList arrayList2, ObservableField observableField) {
        RuntimeHelpers.requireNotNullParam(currentUIModel, "currentLocation");
        RuntimeHelpers.requireNotNullParam(arrayList, "savedLocations");
        RuntimeHelpers.requireNotNullParam(arrayList2, "popularLocations");
        RuntimeHelpers.requireNotNullParam(observableField, "mode");
        super();
        this.currentLocation = currentUIModel;
        this.savedLocations = arrayList;
        this.popularLocations = arrayList2;
        this.mode = observableField;
    }
}
