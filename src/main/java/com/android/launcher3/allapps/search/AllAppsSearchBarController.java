package com.android.launcher3.allapps.search;

import com.android.launcher3.util.ComponentKey;

import java.util.ArrayList;
import java.util.List;

/** The search bar of the apps: the callbacks its users get. */
public class AllAppsSearchBarController {

    public interface Callbacks {
        void onSearchResult(String query, ArrayList<ComponentKey> apps, List<String> suggestions);

        boolean onSubmitSearch();

        void clearSearchResult();

        void onQueryChanged(String query);

        void onSearchBarFocusChanged(boolean hasFocus);
    }
}
