/*
 * Describes one launchable activity for a picker: its ComponentKey built from component and user,
 * its shortcuts wrapped as ShortcutItem entries, and its icon. All three are computed once in the
 * constructor, which calls the adapter's shortcut manager and the launcher's icon cache, so
 * building an item does that work up front.
 */
package jaltetix;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.UserHandle;

import com.android.launcher3.AppInfo;
import com.android.launcher3.ItemInfoWithIcon;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.util.ComponentKey;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class LauncherAppItem implements ListItem2 {
    public final LauncherActivityInfo activityInfo;
    public final ComponentKey key;
    public final ArrayList shortcuts;
    public final BitmapDrawable icon;
    /**
     * Starts false; nothing here sets it.
     */
    public boolean isEnabled;

    public LauncherAppItem(AppShortcutAdapter resources, Context context, LauncherActivityInfo info) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(info, "info");
        this.activityInfo = info;
        this.key = new ComponentKey(info.getComponentName(), info.getUser());
        ComponentName cn = this.key.componentName;
        UserHandle user = this.key.user;
        // Shortcuts are looked up by the same component and user that form the key.
        List shortcutList = resources.shortcutManager.queryForShortcutsContainer(cn, user);
        // The declared type is already List, so this only catches null. A null result becomes an
        // empty list on the next line, and the item then has no shortcuts.
        if (!(shortcutList instanceof List)) {
            shortcutList = null;
        }
        Iterable shortcutInfos = (Iterable) (shortcutList == null ? Collections.emptyList() : shortcutList);
        Collection shortcutItems = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(shortcutInfos, 10)));
        Iterator iterator = shortcutInfos.iterator();

        while(iterator.hasNext()) {
            ShortcutInfo shortcutInfo = (ShortcutInfo) iterator.next();
            shortcutItems.add(new ShortcutItem(resources, shortcutInfo));
        }

        // The cast holds because shortcutItems was created as an ArrayList.
        this.shortcuts = (ArrayList) shortcutItems;
        ItemInfoWithIcon appInfo = new AppInfo(this.activityInfo, this.activityInfo.getUser(), false);
        // getTitleAndIcon fills the AppInfo in place, and the next line wraps its iconBitmap, so
        // this call must come first.
        LauncherAppState.getInstance(context).getIconCache().getTitleAndIcon(appInfo, false);
        this.icon = new BitmapDrawable(context.getResources(), appInfo.iconBitmap);
    }

    // What the picker's adapter reads of the row (AppShortcutAdapter).
    public LauncherActivityInfo getActivityInfo() {
        return this.activityInfo;
    }

    /** The app's key: what the picker hands back as its "target" (component#user). */
    public ComponentKey getTarget() {
        return this.key;
    }

    public BitmapDrawable getIcon() {
        return this.icon;
    }
}
