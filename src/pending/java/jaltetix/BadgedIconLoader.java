/*
 * Builds task icons for the recents IconLoader using the launcher's LauncherIcons. Every icon
 * passes through createBitmapInfo, which borrows a LauncherIcons instance, sets the wrapper
 * background colour, creates a badged bitmap for the given user and recycles the instance.
 * createBadgedDrawable wraps that result directly. getBadgedActivityIcon loads the activity's
 * unbadged icon and hands the result to DrawableFactory. getDefaultIcon keeps one BitmapInfo of
 * the system default icon per user id.
 */
package jaltetix;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.util.LruCache;
import android.util.SparseArray;

import androidx.appcompat.content.res.AppCompatResources;

import com.android.launcher3.FastBitmapDrawable;
import com.android.launcher3.graphics.DrawableFactory;
import com.android.launcher3.icons.BitmapInfo;
import com.android.launcher3.icons.LauncherIcons;
import com.android.systemui.shared.recents.model.IconLoader;
import com.android.systemui.shared.recents.model.TaskKeyLruCache;

public abstract class BadgedIconLoader extends IconLoader {
    public final boolean disableColorExtraction;
    public final DrawableFactory drawableFactory;
    public final SparseArray<BitmapInfo> iconCache;

    public BadgedIconLoader(Context context, TaskKeyLruCache taskCache, LruCache cache) {
        super(context, taskCache, cache);
        this.iconCache = new SparseArray<>();
        this.drawableFactory = DrawableFactory.INSTANCE.get(context);
        // This is set to true here, so colour extraction is disabled on every borrowed
        // LauncherIcons.
        this.disableColorExtraction = true;
    }

    public final BitmapInfo createBitmapInfo(int userId, int backgroundColor, Drawable drawable, boolean isInstantApp) {
        LauncherIcons icons = LauncherIcons.obtain(this.mContext);
        BitmapInfo info;
        try {
            if (this.disableColorExtraction) {
                icons.disableColorExtraction();
            }

            icons.setWrapperBackgroundColor(backgroundColor);
            // UserHandle.of turns the integer user id into the handle the badge is drawn for.
            info = icons.createBadgedIconBitmap(drawable, UserHandle.of(userId), true, isInstantApp, null);
        } catch (Throwable e) {
            if (icons != null) {
                try {
                    icons.recycle();
                } catch (Throwable recycleError) {
                    e.addSuppressed(recycleError);
                }
            }
            throw e;
        }
        icons.recycle();
        return info;
    }

    @Override
    public final Drawable createBadgedDrawable(Drawable icon, int user, ActivityManager.TaskDescription td) {
        return new FastBitmapDrawable(this.createBitmapInfo(user, td.getPrimaryColor(), icon, false));
    }

    @Override
    public final Drawable getBadgedActivityIcon(ActivityInfo appInfo, int user, ActivityManager.TaskDescription td) {
        Drawable unbadgedDrawable = appInfo.loadUnbadgedIcon(this.mContext.getPackageManager());
        BitmapInfo bitmapInfo = this.createBitmapInfo(user, td.getPrimaryColor(), unbadgedDrawable, appInfo.applicationInfo.isInstantApp());
        return this.drawableFactory.newIcon(this.mContext, bitmapInfo, appInfo);
    }

    @Override
    public final Drawable getDefaultIcon(int user) {
        FastBitmapDrawable drawable;
        // The cache is checked and filled under its own lock, so concurrent callers build at most
        // one default BitmapInfo per user. Each call still returns a new FastBitmapDrawable around
        // the shared info.
        synchronized (this.iconCache) {
            BitmapInfo info = this.iconCache.get(user);
            if (info == null) {
                info = this.createBitmapInfo(user, 0,
                        AppCompatResources.getDrawable(this.mContext, android.R.drawable.sym_def_app_icon), false);
                this.iconCache.put(user, info);
            }
            drawable = new FastBitmapDrawable(info);
        }
        return drawable;
    }
}
