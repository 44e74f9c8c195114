/*
 * Each instance runs exactly one branch, chosen at construction, and several branches create
 * further instances. Id 3 only posts id 4 to the main handler, and id 4 starts the icon source
 * loading with id 5 as one of its callbacks, then blocks until a runnable queued on the UI thread
 * lets it continue. Ids 0 to 2 resolve single values for the activity: its results list, the icon
 * pack named in the intent, and the first launcher component of the source's package.
 */
package jaltetix;

import android.content.pm.LauncherActivityInfo;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import ch.android.launcher.iconpack.IconPickerActivity;

import com.android.launcher3.R;
import com.android.launcher3.compat.LauncherAppsCompat;

import java.util.List;
import java.util.concurrent.Semaphore;

/**
 * Deferred actions of [IconPickerActivity], selected by [taskId].
 */
public final class IconPickerTask implements Function0 {
    public final int taskId;
    public final IconPickerActivity activity;
    public IconPickerTask(IconPickerActivity iconPickerActivity, int taskId) {
        this.taskId = taskId;
        this.activity = iconPickerActivity;
    }
    @Override
    public final Object invoke() {
        IconPickerActivity iconPickerActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.taskId) {
            case 0: {
                int counter = IconPickerActivity.counter;
                return (RecyclerView) iconPickerActivity.findViewById(R.id.list_results);
            }
            case 1: {
                int counter = IconPickerActivity.counter;
                // A missing pack extra makes this task return null instead of loading anything.
                IconPackInfo iconPackInfo = (IconPackInfo) iconPickerActivity.getIntent().getParcelableExtra("pack");
                if (iconPackInfo != null) {
                    Object obj = CacheHolder.lock;
                    CacheHolder cacheHolder = iconPickerActivity.cache;
                    // checkNotNull throws if the cache gives back null for a pack that is present.
                    Object loaded = cacheHolder.load(iconPackInfo.packageName, false, false);
                    Intrinsics.checkNotNull(loaded);
                    return loaded;
                }
                return null;
            }
            case 2: {
                int counter = IconPickerActivity.counter;
                LauncherAppsCompat launcherAppsCompat = LauncherAppsCompat.getInstance(iconPickerActivity);
                IconSource2 iconSource = (IconSource2) iconPickerActivity.sourceLazy.getValue();
                // With no icon source, null is passed as the package; the query still runs.
                List activityList = launcherAppsCompat.getActivityList(iconSource != null ? iconSource.packageName : null, android.os.Process.myUserHandle());
                Intrinsics.checkNotNullExpressionValue(activityList, "getActivityList(...)");
                // An empty list yields null rather than an exception.
                LauncherActivityInfo launcherActivityInfo = (LauncherActivityInfo) CollectionUtils2.firstOrNull(activityList);
                if (launcherActivityInfo != null) {
                    return launcherActivityInfo.getComponentName();
                }
                return null;
            }
            case 3: {
                int counter = IconPickerActivity.counter;
                // Returns Unit at once; the real work happens when the main handler runs task 4.
                ViewUtils2.post((Handler) ViewUtils2.mainHandler.getValue(), new IconPickerTask(iconPickerActivity, 4));
                return unit;
            }
            case 4: {
                int counter = IconPickerActivity.counter;
                IconSource2 iconSource = (IconSource2) iconPickerActivity.sourceLazy.getValue();
                if (iconSource != null) {
                    // Loaded entries reach the activity through a bound reference to its
                    // addEntries method; id 5 has no case, so that callback yields the activity's
                    // defaultResult.
                    AddEntriesReference addEntriesReference = new AddEntriesReference(1, activity, IconPickerActivity.class, "addEntries", "addEntries(Ljava/util/List;)V", 0);
                    IconPickerTask iconPickerTask = new IconPickerTask(iconPickerActivity, 5);
                    Mapper3 mapper = new Mapper3(13);
                    iconSource.load(iconPickerTask, addEntriesReference, mapper);
                }
                // The semaphore starts with no permits, so acquireUninterruptibly blocks this
                // thread until a release; the semaphore is handed only to the runnable queued on
                // the UI thread.
                Semaphore semaphore = new Semaphore(0);
                iconPickerActivity.runOnUiThread(new DispatchRunnable5(semaphore, 17));
                semaphore.acquireUninterruptibly();
                semaphore.release();
                return unit;
            }
            default:
                // Covers id 5 and any other unmatched id.
                return iconPickerActivity.defaultResult;
        }
    }
}
