/*
 * Runs one of three deferred jobs chosen by an action code, on a target object cast to the type
 * that job needs. Code 11 closes a chooser toast activity, and 12 records and shows the fallback
 * home-screen chooser. Code 19 builds the sorted launcher app list and posts it back to the
 * adapter's handler through DispatchRunnable2. Any other code does nothing, and any throwable is
 * rethrown unchanged.
 */
package jaltetix;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.os.UserHandle;

import ch.android.launcher.ChooserToastActivity;

import com.android.launcher3.AppFilter;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;
import com.welrovan.android.model.CustomAnalyticsEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable5 implements Runnable {

    /**
     * Selects the switch case in run; only 11, 12 and 19 do anything.
     */
    public final int action;

    /**
     * Cast in run to the type the chosen action expects; a mismatched target fails with
     * ClassCastException.
     */
    public final Object target;

    public DispatchRunnable5(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            Object obj = this.target;
            switch (this.action) {
                case 11:
                    int activityFlag = ChooserToastActivity.c;
                    ((ChooserToastActivity) obj).finish();
                    break;
                case 12:
                    HomeChooserController homeChooserController = (HomeChooserController) obj;
                    // The count defaults to 1, so the first showing logs 1 as strvalue2 and then
                    // stores 2.
                    int shownCount = homeChooserController.getPrefs().getInt("chooser_shown_count", 1);
                    homeChooserController.getPrefs().putString("chooser_type", "Fallback");
                    CustomAnalyticsEvent chooserEvent = CustomAnalyticsEvent.Event.newEvent("Homescreen_Chooser_Shown").addProperty("strvalue", "Fallback").addProperty("strvalue2", shownCount);
                    Intrinsics.checkNotNullExpressionValue(chooserEvent, "addProperty(...)");
                    AnalyticsLogger.logEvent(chooserEvent);
                    // The chooser is shown before the count is stored, so a failure in showChooser
                    // leaves the count unchanged.
                    homeChooserController.showChooser();
                    homeChooserController.getPrefs().putInt("chooser_shown_count", shownCount + 1);
                    break;
                case 19:
                    AppShortcutAdapter appShortcutAdapter = (AppShortcutAdapter) obj;
                    appShortcutAdapter.getClass();
                    ArrayList activityInfos = new ArrayList();
                    Context context = appShortcutAdapter.context;
                    // Collects launcher activities from every user profile into one list, in
                    // profile order.
                    List<UserHandle> userProfiles = UserManagerCompat.getInstance(context).getUserProfiles();
                    LauncherAppsCompat launcherAppsCompat = LauncherAppsCompat.getInstance(context);
                    Intrinsics.checkNotNull(userProfiles);
                    for (UserHandle userHandle : userProfiles) {
                        List<LauncherActivityInfo> activityList = launcherAppsCompat.getActivityList(null, userHandle);
                        Intrinsics.checkNotNullExpressionValue(activityList, "getActivityList(...)");
                        IterableUtils.addAll(activityList, activityInfos);
                    }
                    AppFilter appFilter = appShortcutAdapter.appFilter;
                    // With no app filter, every collected activity is kept.
                    if (appFilter != null) {
                        ArrayList filtered = new ArrayList();
                        for (Object item : activityInfos) {
                            LauncherActivityInfo launcherActivityInfo = (LauncherActivityInfo) item;
                            if (appFilter.shouldShowApp(launcherActivityInfo.getComponentName(), launcherActivityInfo.getUser())) {
                                filtered.add(item);
                            }
                        }
                        activityInfos = filtered;
                    }
                    // Sorts with SortComparator(5), then wraps each sorted entry in a
                    // LauncherAppItem bound to the adapter and its context.
                    Iterable sorted = (Iterable) CollectionUtils2.sortedWith(activityInfos, new SortComparator(5));
                    // Presized to the sorted collection's size, or 10 when that size is not known.
                    ArrayList appItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(sorted, 10));
                    for (LauncherActivityInfo info : (Iterable<LauncherActivityInfo>) sorted) {
                        appItems.add(new LauncherAppItem(appShortcutAdapter, context, info));
                    }
                    // Posting at the front of the handler queue hands the finished list to
                    // DispatchRunnable2 action 19 ahead of messages already waiting.
                    appShortcutAdapter.handler.postAtFrontOfQueue(new DispatchRunnable2(19, appShortcutAdapter, appItems));
                    break;
            }
        } catch (Throwable t) {
            // Errors and unchecked exceptions pass through unchanged as well, since the catch
            // takes every Throwable.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions from the cases above without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
