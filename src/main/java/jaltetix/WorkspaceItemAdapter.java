package jaltetix;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.graphics.drawable.Drawable;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.WorkspaceItemInfo;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.icons.LauncherIcons;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes the custom title, icon and swipe-up action of a workspace shortcut through
 * ItemDataProvider. Every method casts its argument to WorkspaceItemInfo, so any other ItemInfo
 * type throws ClassCastException.
 */
public final class WorkspaceItemAdapter extends ItemDataProvider {
    public static final SunWindowHelper MIN_VERSION = new SunWindowHelper(11, 0);
    public final kotlin.Lazy launcherApps;

    @Override
    public final String getLabel(ItemInfo appItem) {
        WorkspaceItemInfo workspaceItemInfo = (WorkspaceItemInfo) appItem;
        Intrinsics.checkNotNullParameter(workspaceItemInfo, "info");
        CharSequence charSequence = workspaceItemInfo.customTitle;
        // Null when no custom title is set; getPackageName covers that case with the default
        // title.
        return charSequence == null ? null : charSequence.toString();
    }

    @Override
    public final boolean isSupported(ItemInfo appItem) {
        Intrinsics.checkNotNullParameter((WorkspaceItemInfo) appItem, "info");
        // Every WorkspaceItemInfo is accepted, so the cast is the only check made.
        return true;
    }

    @Override
    public final void setDescription(ItemInfo appItem, String str) {
        WorkspaceItemInfo workspaceItemInfo = (WorkspaceItemInfo) appItem;
        Intrinsics.checkNotNullParameter(workspaceItemInfo, "info");
        workspaceItemInfo.setTitle(this.context, str);
    }

    @Override
    public final void setLabel(ItemInfo appItem, String str) {
        WorkspaceItemInfo workspaceItemInfo = (WorkspaceItemInfo) appItem;
        Intrinsics.checkNotNullParameter(workspaceItemInfo, "info");
        workspaceItemInfo.setSwipeUpAction(this.context, str);
    }

    @Override
    public final String getDescription(ItemInfo appItem) {
        WorkspaceItemInfo workspaceItemInfo = (WorkspaceItemInfo) appItem;
        Intrinsics.checkNotNullParameter(workspaceItemInfo, "info");
        // Reads the default title, not the custom one, and title must be non-null here.
        return workspaceItemInfo.title.toString();
    }

    @Override
    public final ComponentKey2 getIcon(ItemInfo appItem) {
        WorkspaceItemInfo workspaceItemInfo = (WorkspaceItemInfo) appItem;
        Intrinsics.checkNotNullParameter(workspaceItemInfo, "info");
        return workspaceItemInfo.customIconEntry;
    }

    @Override
    public final String getDetails(ItemInfo appItem) {
        WorkspaceItemInfo workspaceItemInfo = (WorkspaceItemInfo) appItem;
        Intrinsics.checkNotNullParameter(workspaceItemInfo, "info");
        return workspaceItemInfo.swipeUpAction;
    }

    @Override
    public final String getPackageName(ItemInfo appItem) {
        WorkspaceItemInfo workspaceItemInfo = (WorkspaceItemInfo) appItem;
        Intrinsics.checkNotNullParameter(workspaceItemInfo, "info");
        CharSequence customTitle = workspaceItemInfo.customTitle;
        // Falls back to the default title when no custom title is set.
        return (customTitle == null ? workspaceItemInfo.title : customTitle).toString();
    }

    @Override
    public final void setIcon(ItemInfo appItem, ComponentKey2 componentKey2) {
        WorkspaceItemInfo workspaceItemInfo = (WorkspaceItemInfo) appItem;
        Intrinsics.checkNotNullParameter(workspaceItemInfo, "info");
        Context context = this.context;
        // The icon entry is stored before the bitmap is rebuilt, and it is stored even when it is
        // null.
        workspaceItemInfo.setIconEntry(context, componentKey2);
        // A non-null entry re-renders the icon from the resolved activity's full-resolution
        // drawable, badged for the item's user. A null entry clears the custom icon.
        if (componentKey2 != null) {
            LauncherActivityInfo activityInfo = ((LauncherAppsCompat) this.launcherApps.getValue())
                    .resolveActivity(workspaceItemInfo.intent, workspaceItemInfo.user);
            Drawable fullResIcon = LauncherAppState.getInstance(context).getIconCache()
                    .getFullResIcon(activityInfo, workspaceItemInfo, false);
            workspaceItemInfo.setIcon(context,
                    LauncherIcons.obtain(context).createBadgedIconBitmap(fullResIcon, workspaceItemInfo.user, 27).icon);
        } else {
            workspaceItemInfo.setIcon(context, null);
        }
    }

    public WorkspaceItemAdapter(Context context) {
        super(context);
        // launcherApps is read only in setIcon, and only when a non-null icon entry is given.
        this.launcherApps = LazyFactory.lazyService(context, 19);
    }
}
