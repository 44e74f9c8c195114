package com.android.launcher3.allapps.search;

/** Runs app searches and hands their results to {@link AllAppsSearchBarController.Callbacks}. */
public interface SearchAlgorithm {
    void doSearch(String query, AllAppsSearchBarController.Callbacks callbacks);

    void cancel(boolean interruptActiveRequests);
}
