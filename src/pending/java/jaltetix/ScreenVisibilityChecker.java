/*
 * Answers whether all screens in a list count as hidden by checking each screen name against the
 * active-screen set held by an ActiveScreenStore. The constructor requires non-null screens,
 * provider and timestampProvider.
 */
package jaltetix;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ScreenVisibilityChecker implements VisibilityCondition {
    public final ActiveScreenProvider activeScreenProvider;
    public final int position;
    public final List screens;

    public ScreenVisibilityChecker(List screens, int position, ActiveScreenProvider activeScreenProvider, ConfigMarker2 timestampProvider) {
        Intrinsics.checkNotNullParameter(screens, "screens");
        Intrinsics.checkNotNullParameter(activeScreenProvider, "activeScreenProvider");
        Intrinsics.checkNotNullParameter(timestampProvider, "timestampProvider");
        this.screens = screens;
        this.position = position;
        this.activeScreenProvider = activeScreenProvider;
    }

    @Override
    public final boolean allScreensHidden() {
        List list = this.screens;
        // An empty screen list counts as all hidden.
        if (list.isEmpty()) {
            return true;
        }
        // The provider must be an ActiveScreenStore; any other implementation fails this cast.
        Set set = (Set) ((ActiveScreenStore) this.activeScreenProvider).activeScreens;
        ArrayList arrayList = new ArrayList(CollectionHelpers.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String screen = (String) it.next();
            Iterator it2 = set.iterator();
            if (it2.hasNext()) {
                InlineHelpers.castElement(it2.next());
                throw null;
            }
            // When there are no active screens, each screen contributes FALSE.
            arrayList.add(Boolean.FALSE);
        }
        if (arrayList.isEmpty()) {
            return false;
        }
        // Returns true only if some collected flag is true; with an empty active set every flag is
        // FALSE, so a non-empty screen list yields false.
        Iterator it3 = arrayList.iterator();
        while (it3.hasNext()) {
            if (((Boolean) it3.next()).booleanValue()) {
                return true;
            }
        }
        return false;
    }
}
