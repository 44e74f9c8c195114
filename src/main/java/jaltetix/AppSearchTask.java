/*
 * Runs an app search as a launcher model task. The model first calls init to hand over the app
 * state, model, data model and app list, then calls run, which executes the wrapped FutureTask;
 * that calls call and stores its result or exception in task. call makes sure the model is loaded
 * and picks the list to search: the loaded apps, or every profile's visible activities when the
 * all-profiles preference is on. It keeps apps whose title contains the query, ignoring case and
 * whitespace, and returns them sorted by comparators built from the query. init must come before
 * run, because call reads the fields init sets.
 */
package jaltetix;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.os.UserHandle;

import ch.android.launcher.LawnchairAppFilter;

import com.android.launcher3.AllAppsList;
import com.android.launcher3.AppInfo;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherModel;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.icons.IconCache;
import com.android.launcher3.model.BgDataModel;
import com.android.launcher3.model.LoaderResults;
import com.google.android.apps.nexuslauncher.search.AppSearchProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppSearchTask implements Callable, LauncherModel.ModelUpdateTask {
    public final AppSearchProvider provider;
    public final String query;
    /**
     * Wraps this Callable; run delegates to it, so callers read the search result or its exception
     * through task.get rather than from run.
     */
    public final FutureTask task;
    /**
     * These four fields are null until init is called and are read by call.
     */
    public AllAppsList allApps;
    public BgDataModel dataModel;
    public LauncherAppState appState;
    public LauncherModel model;

    public AppSearchTask(AppSearchProvider provider, String query) {
        this.provider = provider;
        // Lowercased once here with the default locale; call lowercases it again and also strips
        // whitespace before matching.
        this.query = query.toLowerCase();
        task = new FutureTask(this);
    }

    @Override
    public final Object call() throws IOException
    {
        // When the model is not loaded, a loader is started over the same data model and app list,
        // with fresh LoaderResults.
        if (!model.isModelLoaded()) {
            model.startLoaderForResults(new LoaderResults(appState, this.dataModel, allApps, 0, null, 0));
        }

        // Checked again after starting the loader; if the model is still not loaded, an empty list
        // is returned instead of searching a partial app list.
        if (!model.isModelLoaded()) return Collections.emptyList();

        Context context = appState.getContext();
        Iterable defaultApps = allApps.data;
        AppSearchProvider provider = this.provider;
        // The filter is created on first use and cached on the provider, so later searches reuse
        // the same instance.
        if (provider.appFilter == null) provider.appFilter = new LawnchairAppFilter(provider.getContext());
        LawnchairAppFilter filter = provider.appFilter;

        Intrinsics.checkNotNullParameter(context, "context");
        String q = query;
        Intrinsics.checkNotNullParameter(q, "query");
        Intrinsics.checkNotNullParameter(defaultApps, "defaultApps");
        Intrinsics.checkNotNullParameter(filter, "filter");

        LawnchairPrefs preferenceManager = ViewUtils2.getPrefs(context);
        // When enabled, search the activities of every user profile instead of the loaded app list.
        if ((Boolean) preferenceManager.allProfilesSearch.getValue(LawnchairPrefs.DELEGATED_PROPERTIES[76])) {
            // The activities of each user profile are turned into AppInfo objects so that they can
            // be matched like the loaded apps.
            IconCache iconCache = LauncherAppState.getInstance(context).getIconCache();
            LauncherAppsCompat appsCompat = LauncherAppsCompat.getInstance(context);
            UserManagerCompat manager = UserManagerCompat.getInstance(context);
            List<UserHandle> userProfiles = manager.getUserProfiles();

            Intrinsics.checkNotNullExpressionValue(userProfiles, "getUserProfiles(...)");
            ArrayList newCollection = new ArrayList();

            for (UserHandle handle : userProfiles) {
                ArrayList seenComponents = new ArrayList();

                List<LauncherActivityInfo> activityList = appsCompat.getActivityList(null, handle);
                Intrinsics.checkNotNullExpressionValue(activityList, "getActivityList(...)");

                ArrayList visibleActivities = new ArrayList();
                for (LauncherActivityInfo info : activityList) {
                    if (filter.shouldShowApp(info.getComponentName(), handle)) {
                        ComponentName component = info.getComponentName();
                        if (!seenComponents.contains(component)) {
                            visibleActivities.add(info);
                        }
                    }
                }
                ArrayList collection2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(visibleActivities, 10));

                for (Object element2 : visibleActivities) {
                    LauncherActivityInfo launcherActivityInfo = (LauncherActivityInfo) element2;
                    ComponentName component = launcherActivityInfo.getComponentName();
                    Intrinsics.checkNotNullExpressionValue(component, "getComponentName(...)");
                    seenComponents.add(component);
                    // Each visible activity becomes an AppInfo for its profile, and
                    // getTitleAndIcon fills in its title from the icon cache; the title match
                    // below reads that title.
                    AppInfo appInfo = new AppInfo(context, launcherActivityInfo, handle);
                    iconCache.getTitleAndIcon(appInfo, false);
                    collection2.add(appInfo);
                }
                newCollection.addAll(collection2);
            }
            // The list gathered across all profiles replaces the loaded app list as the search
            // source.
            defaultApps = newCollection;
        }

        Locale defaultLocale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(defaultLocale, "getDefault(...)");
        String lowerCase = q.toLowerCase(defaultLocale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        StringBuilder builder = new StringBuilder();

        // Whitespace is removed from the query, so "Play Store" becomes "playstore".
        for (int i = 0; i < lowerCase.length(); ++i) {
            char ch = lowerCase.charAt(i);
            if (!Logger2.isWhitespace(ch)) {
                builder.append(ch);
            }
        }
        String textFilter = builder.toString();
        Intrinsics.checkNotNullExpressionValue(textFilter, "toString(...)");

        final ArrayList filteredList  = new ArrayList();
        // Each title is normalized in the same way as the query. For example, the query "g mail"
        // becomes "gmail" and matches the title "Gmail", which also becomes "gmail".
        for (Object element1 : defaultApps) {
            AppInfo info = (AppInfo)element1;
            String lowerCase1  = info.title.toString();
            Locale defaultLocale3 = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(defaultLocale3, "getDefault(...)");
            String lowerCase2 = lowerCase1.toLowerCase(defaultLocale3);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            StringBuilder filter2 = new StringBuilder();
            int i2 = 0;
            int j2 = lowerCase2.length();
            while (i2 < j2) {
                char ch2 = lowerCase2.charAt(i2);
                if (!Logger2.isWhitespace(ch2)) {
                    filter2.append(ch2);
                }
                ++i2;
            }
            String o = filter2.toString();
            Intrinsics.checkNotNullExpressionValue(o, "toString(...)");
            if (StringUtils.contains((CharSequence) o, (CharSequence) textFilter, false)) {
                filteredList.add(element1);
            }
        }
        // The matches are sorted with a comparator chain built from q, the lowercased query that
        // still contains its whitespace, not from textFilter.
        LuckV2 queryComparator = new LuckV2(q, 0);
        LuckV3 combinedComparator = new LuckV3(0, queryComparator, q);
        return CollectionUtils2.sortedWith((List) filteredList, new LuckV2(combinedComparator, 1));
    }

    @Override
    public void init(LauncherAppState appState, LauncherModel model, BgDataModel dataModel, AllAppsList allApps, Executor executor) {
        this.appState = appState;
        this.model = model;
        this.dataModel = dataModel;
        this.allApps = allApps;
    }

    @Override
    public void run() {
        task.run();
    }
}
