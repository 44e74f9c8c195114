/*
 * One Runnable with two steps, chosen by kind, that run in turn for a SelectableAppsAdapter. Kind
 * 0 runs on the worker looper. It turns the stored key strings into ComponentKeys and gathers
 * launcher activities across every user profile, dropping those the app filter rejects. It wraps
 * each activity in an IconItem2, sorts the items and appends them to the adapter's items, then
 * posts kind 1 to the adapter's mainHandler. Any other kind keeps only selections that match a
 * loaded item, marks the adapter as loaded, refreshes it and reports the selected count.
 */
package jaltetix;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.os.UserHandle;

import com.android.launcher3.AppFilter;
import com.android.launcher3.Utilities;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class SelectableAppsLoadTask implements Runnable {

    /**
     * 0 selects the loading step; every other value selects the finishing step.
     */
    public final int kind;
    public final AppListAdapter adapter;

    public SelectableAppsLoadTask(AppListAdapter appListAdapter, int i) {
        this.kind = i;
        this.adapter = appListAdapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Worker thread: restore saved selections and load the sorted app list.
                SelectableAppsAdapter selectableAppsAdapter = (SelectableAppsAdapter) this.adapter;
                HashSet hashSet = selectableAppsAdapter.selectedKeys;
                Iterable iterable = (Iterable) selectableAppsAdapter.selectionStore.get();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (String key : (Iterable<String>) iterable) {
                    // Each stored string is converted with the adapter's context, so the keys can
                    // later be compared with the items' componentKey values.
                    arrayList.add(Utilities.makeComponentKey(selectableAppsAdapter.context2, key));
                }
                // Keys are added to the existing set rather than replacing it, and duplicates
                // collapse.
                hashSet.addAll(new HashSet(arrayList));
                ArrayList arrayList2 = selectableAppsAdapter.items;
                ArrayList arrayList3 = new ArrayList();
                Context context = selectableAppsAdapter.context;
                List<UserHandle> userProfiles = UserManagerCompat.getInstance(context).getUserProfiles();
                LauncherAppsCompat instance = LauncherAppsCompat.getInstance(context);
                Intrinsics.checkNotNull(userProfiles);
                for (UserHandle userHandle : userProfiles) {
                    // No package is given, so the list holds the activities of every package for
                    // that profile.
                    List<LauncherActivityInfo> activityList = instance.getActivityList(null, userHandle);
                    kb.B0(activityList, "getActivityList(...)");
                    CollectionsKt.addAll(arrayList3, (Iterable) activityList);
                }
                AppFilter appFilter = selectableAppsAdapter.appFilter;
                // With a null filter every gathered activity is kept.
                if (appFilter != null) {
                    ArrayList arrayList4 = new ArrayList();
                    Iterator it = arrayList3.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        LauncherActivityInfo launcherActivityInfo = (LauncherActivityInfo) next;
                        if (appFilter.shouldShowApp(launcherActivityInfo.getComponentName(), launcherActivityInfo.getUser())) {
                            arrayList4.add(next);
                        }
                    }
                    arrayList3 = arrayList4;
                }
                ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                Iterator it2 = arrayList3.iterator();
                while (it2.hasNext()) {
                    arrayList5.add(new IconItem2((LauncherActivityInfo) it2.next(), context));
                }
                // Items are appended, not replaced, in the order set by itemSource.
                arrayList2.addAll(CollectionsKt.sortedWith(arrayList5, selectableAppsAdapter.itemSource));
                // The finishing step touches selectedKeys and items only after both are filled,
                // and posting at the front of the queue runs it ahead of other pending messages.
                selectableAppsAdapter.mainHandler.postAtFrontOfQueue(new SelectableAppsLoadTask(selectableAppsAdapter, 1));
                return;
            default:
                // Main thread: keep only selections that still match a loaded app.
                SelectableAppsAdapter boundAdapter = (SelectableAppsAdapter) this.adapter;
                boundAdapter.getClass();
                HashSet hashSet2 = boundAdapter.selectedKeys;
                // The copy is needed because the set is cleared and then refilled from it. For
                // example, saved keys {A, B} with only A among the loaded items leave {A} and
                // report a count of 1.
                HashSet hashSet3 = new HashSet(hashSet2);
                hashSet2.clear();
                Iterator it3 = boundAdapter.items.iterator();
                while (it3.hasNext()) {
                    Object next2 = it3.next();
                    if (hashSet3.contains(((IconItem2) next2).componentKey)) {
                        hashSet2.add(((IconItem2) next2).componentKey);
                    }
                }
                boundAdapter.hasData = true;
                boundAdapter.notifyDataSetChanged();
                SelectionListener selectionListener = boundAdapter.listener;
                if (selectionListener != null) {
                    // The count reported is taken after pruning, so keys for apps that are no
                    // longer present are not counted.
                    selectionListener.onCountChanged(hashSet2.size());
                    return;
                }
                return;
        }
    }
}
