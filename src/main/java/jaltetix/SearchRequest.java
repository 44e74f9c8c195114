package jaltetix;

import com.android.launcher3.allapps.search.AllAppsSearchBarController;
import com.android.launcher3.util.ComponentKey;

import java.util.ArrayList;

/** One app search: its query, who gets the result, and the apps and suggestions found. */
public final class SearchRequest {
    public final String query;
    public final AllAppsSearchBarController.Callbacks callbacks;
    public final ArrayList<ComponentKey> apps = new ArrayList<>();
    public final ArrayList<String> suggestions = new ArrayList<>();

    public SearchRequest(String query, AllAppsSearchBarController.Callbacks callbacks) {
        this.query = query;
        this.callbacks = callbacks;
    }
}
