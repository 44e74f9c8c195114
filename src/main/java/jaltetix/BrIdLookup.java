package jaltetix;

import android.util.SparseArray;

/**
 * BR ids of the app's binding variables and their names, read by the module mappers'
 * convertBrIdToString.
 */
public final class BrIdLookup {
    public static final SparseArray<String> keys = new SparseArray<>(21);

    static {
        String[] names = {"_all", "adModel", "addPlaceHolder", "alertData", "attr", "callback", "data",
            "enableAd", "headerTitle", "isAppSelected", "lightPlaceHolder", "locationName", "model", "row",
            "rowSavedLocation", "rowSearchLocation", "showPreloadAds", "viewModel", "vm", "weatherData", "widget"};
        for (int i = 0; i < names.length; i++) {
            keys.put(i, names[i]);
        }
    }

    private BrIdLookup() {}
}
