/*
 * Supplies a drawable for the current wallpaper from a shared instance held by
 * MainThreadInitializedObject. Without storage-read permission, it returns the app theme's window
 * background. With permission, it reuses a weakly held cached drawable. If there is none, it loads
 * the live wallpaper's thumbnail or the static wallpaper and caches it. Caching registers this
 * object for wallpaper-change broadcasts. A broadcast clears the cache, which unregisters it
 * again.
 */
package jaltetix;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;

import androidx.core.content.ContextCompat;

import com.android.launcher3.Utilities;
import com.android.launcher3.util.MainThreadInitializedObject;
import com.android.launcher3.util.Themes;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperDrawableProvider extends BroadcastReceiver {

    public static final MainThreadInitializedObject<WallpaperDrawableProvider> INSTANCE = new MainThreadInitializedObject<>(WallpaperDrawableProvider::new);

    public static WallpaperDrawableProvider getInstance(Context context) {
        return INSTANCE.get(context);
    }

    public final Context context;
    public final WallpaperManager wallpaperManager;
    /**
     * Weak, so the garbage collector can reclaim the drawable. A cleared reference just forces a
     * reload on the next call.
     */
    public WeakReference<Drawable> cachedDrawable;
    /**
     * Tracks whether this receiver is registered with context, so setCachedDrawable registers or
     * unregisters only when that state actually changes.
     */
    public boolean receiverRegistered;

    public WallpaperDrawableProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.wallpaperManager = WallpaperManager.getInstance(context);
    }

    public final Drawable getWallpaperDrawable() {
        Drawable drawableValue;
        if (Utilities.hasPermission(this.context, "android.permission.READ_EXTERNAL_STORAGE")) {
            WeakReference<Drawable> weakReference = this.cachedDrawable;
            Drawable cachedValue = weakReference != null ? weakReference.get() : null;
            if (cachedValue != null) {
                drawableValue = cachedValue;
            } else {
                WallpaperManager wallpaperManager = this.wallpaperManager;
                WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
                if (wallpaperInfo != null) {
                    drawableValue = wallpaperInfo.loadThumbnail(this.context.getPackageManager());
                } else {
                    drawableValue = wallpaperManager.getDrawable();
                }
                // Caches the reference even when drawableValue is null, which still registers the
                // receiver. A null cached value then misses on the next call and reloads.
                setCachedDrawable(new WeakReference<>(drawableValue));
                if (drawableValue == null) {
                    // Same theme fallback as the no-permission path, used when the wallpaper
                    // manager gave no drawable.
                    drawableValue = Themes.getAttrDrawable(new ContextThemeWrapper(this.context, this.context.getApplicationInfo().theme), android.R.attr.windowBackground);
                    Intrinsics.checkNotNullExpressionValue(drawableValue, "getAttrDrawable(...)");
                }
            }
        } else {
            drawableValue = Themes.getAttrDrawable(new ContextThemeWrapper(this.context, this.context.getApplicationInfo().theme), android.R.attr.windowBackground);
            Intrinsics.checkNotNullExpressionValue(drawableValue, "getAttrDrawable(...)");
        }
        return drawableValue;
    }

    public final void setCachedDrawable(WeakReference<Drawable> drawableRef) {
        this.cachedDrawable = drawableRef;
        boolean shouldRegister = drawableRef != null;
        // Only a transition acts. Caching a second reference while registered leaves the receiver
        // alone. Clearing with null while unregistered skips unregisterReceiver, which throws for
        // a receiver that is not registered.
        if (receiverRegistered != shouldRegister) {
            this.receiverRegistered = shouldRegister;
            Context context = this.context;
            if (shouldRegister) {
                ContextCompat.registerReceiver(context, this, new IntentFilter("android.intent.action.WALLPAPER_CHANGED"), 2);
            } else {
                context.unregisterReceiver(this);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Any wallpaper change drops the cache and unregisters. The next getWallpaperDrawable call
        // then reloads and registers again.
        setCachedDrawable(null);
    }
}
