/*
 * Predicate that picks one of four app filters by selector. Selector 0 tests whether an all-apps
 * adapter item is a work item, and 1 tests whether it is a personal item. Selector 2 and every
 * other value check a LauncherActivityInfo with the allowed-app test of AllAppsLoaderTask or
 * LoaderTask.
 */
package jaltetix;

import android.content.pm.LauncherActivityInfo;

import com.android.launcher3.allapps.AlphabeticalAppsList;
import com.android.launcher3.model.AllAppsLoaderTask;
import com.android.launcher3.model.LoaderTask;

import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public final int selector;

    public FilterPredicate(int selector) {
        this.selector = selector;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.selector) {
            case 0:
                return AlphabeticalAppsList.isWorkItem((AlphabeticalAppsList.AdapterItem) obj);
            case 1:
                return AlphabeticalAppsList.isPersonalItem((AlphabeticalAppsList.AdapterItem) obj);
            case 2:
                return AllAppsLoaderTask.isAllowedApp((LauncherActivityInfo) obj);
            // Every selector above 2, and every negative one, ends up here.
            default:
                return LoaderTask.isAllowedApp((LauncherActivityInfo) obj);
        }
    }
}
