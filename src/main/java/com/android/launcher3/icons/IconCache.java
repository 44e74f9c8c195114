package com.android.launcher3.icons;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.android.launcher3.AppInfo;
import com.android.launcher3.IconProvider;
import com.android.launcher3.ItemInfoWithIcon;
import com.android.launcher3.WorkspaceItemInfo;
import com.android.launcher3.icons.cache.IconCacheUpdateHandler;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.util.ComponentKey;

import java.util.HashMap;

/** Labels and icon bitmaps of launcher activities, loaded from the package manager (icons through the IconProvider) and kept in memory. */
public class IconCache {
    private final Context mContext;
    private final int mIconSizePx;
    private final IconProvider mIconProvider;
    private final HashMap<ComponentKey, Entry> mCache = new HashMap<>();

    private static class Entry {
        CharSequence title;
        Bitmap icon;
        long updateTime;
    }

    public IconCache(Context context, int iconSizePx) {
        mContext = context;
        mIconSizePx = iconSizePx;
        mIconProvider = IconProvider.newInstance(context);
    }

    /** Fills the item's title and icon from the cache, loading its activity when it is not there yet. */
    public synchronized void getTitleAndIcon(ItemInfoWithIcon info, boolean useLowResIcon) {
        getTitleAndIcon(info, null, useLowResIcon);
    }

    /**
     * As above, with the activity the loader already has (resolved again when null); an activity that
     * can't be had gets the default app icon.
     */
    public synchronized void getTitleAndIcon(ItemInfoWithIcon info, LauncherActivityInfo activityInfo, boolean useLowResIcon) {
        ComponentKey key = new ComponentKey(info.getTargetComponent(), info.user);
        Entry entry = mCache.get(key);
        if (entry == null) {
            LauncherActivityInfo lai = activityInfo != null ? activityInfo
                    : LauncherAppsCompat.getInstance(mContext).resolveActivity(info.getIntent(), info.user);
            if (lai == null) {
                if (info.iconBitmap == null) info.iconBitmap = getDefaultIcon();
                return;
            }
            entry = new Entry();
            entry.title = lai.getLabel();
            Drawable icon = mIconProvider.getIcon(lai, 0, false);
            entry.icon = icon != null ? toBitmap(icon) : getDefaultIcon();
            entry.updateTime = lastUpdateTime(lai);
            mCache.put(key, entry);
        }
        info.title = entry.title;
        info.iconBitmap = entry.icon;
        info.lowResIcon = useLowResIcon;
    }

    /** The activity's own icon at full size (the default app icon when there is none). */
    public Drawable getFullResIcon(LauncherActivityInfo info, com.android.launcher3.ItemInfo item, boolean flattenDrawable) {
        Drawable icon = info != null ? info.getIcon(0) : null;
        return icon != null ? icon : mContext.getPackageManager().getDefaultActivityIcon();
    }

    /** Drops the entries of the package's activities for the user, so that their icons and titles load again. */
    public synchronized void updateIconsForPkg(String packageName, android.os.UserHandle user) {
        mCache.keySet().removeIf(key -> key.componentName.getPackageName().equals(packageName) && key.user.equals(user));
    }

    /** The system's default app icon, at the launcher's icon size. */
    private Bitmap getDefaultIcon() {
        return toBitmap(mContext.getPackageManager().getDefaultActivityIcon());
    }

    public IconCacheUpdateHandler getUpdateHandler() {
        return new IconCacheUpdateHandler(this);
    }

    /** Drops the activity's entry when its package was updated after the entry was made; true if dropped. */
    public synchronized boolean removeIfOlder(LauncherActivityInfo info) {
        ComponentKey key = new ComponentKey(info.getComponentName(), info.getUser());
        Entry entry = mCache.get(key);
        if (entry == null || entry.updateTime >= lastUpdateTime(info)) return false;
        mCache.remove(key);
        return true;
    }

    private long lastUpdateTime(LauncherActivityInfo info) {
        try {
            return mContext.getPackageManager().getPackageInfo(info.getComponentName().getPackageName(), 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public synchronized void clear() {
        mCache.clear();
    }

    /** A factory for icons at the launcher's size (CommonUtilsKt.loadBadgedAppIconAndTitle). */
    public LauncherIcons getIconFactory() {
        return LauncherIcons.obtain(mContext);
    }

    private Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return Bitmap.createScaledBitmap(((BitmapDrawable) drawable).getBitmap(), mIconSizePx, mIconSizePx, true);
        }
        Bitmap bitmap = Bitmap.createBitmap(mIconSizePx, mIconSizePx, Bitmap.Config.ARGB_8888);
        if (drawable != null) {
            drawable.setBounds(0, 0, mIconSizePx, mIconSizePx);
            drawable.draw(new Canvas(bitmap));
        }
        return bitmap;
    }

    /** Told when an item's icon was loaded in the background. */
    public interface ItemInfoUpdateReceiver {
        void reapplyItemInfo(ItemInfoWithIcon info);
    }

    /** Loads the item's full icon on the model's worker thread, then tells the receiver on the main thread. */
    public void updateIconInBackground(ItemInfoUpdateReceiver receiver, ItemInfoWithIcon info) {
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        new android.os.Handler(com.android.launcher3.LauncherModel.getWorkerLooper()).post(() -> {
            getTitleAndIcon(info, false);
            if (receiver != null) main.post(() -> receiver.reapplyItemInfo(info));
        });
    }
}
