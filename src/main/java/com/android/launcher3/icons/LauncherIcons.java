package com.android.launcher3.icons;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.UserHandle;

/** Makes launcher icons at the device's icon size; obtained per use (SwitchSupplier case 12). */
public class LauncherIcons implements AutoCloseable {
    public final Context context;
    public final int iconBitmapSize;

    private LauncherIcons(Context context) {
        this.context = context.getApplicationContext();
        this.iconBitmapSize = context.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
    }

    public static LauncherIcons obtain(Context context) {
        return new LauncherIcons(context);
    }

    /** The icon drawn at the icon size, with the work badge when the user is another profile's. */
    public BitmapInfo createBadgedIconBitmap(Drawable icon, UserHandle user, boolean shrinkNonAdaptiveIcons, boolean isInstantApp, float[] scale) {
        Bitmap bitmap = draw(icon);
        if (user != null && !Process.myUserHandle().equals(user)) {
            bitmap = draw(context.getPackageManager().getUserBadgedIcon(new BitmapDrawable(context.getResources(), bitmap), user));
        }
        return new BitmapInfo(bitmap);
    }

    /** As above, for an app of the given target SDK (WorkspaceItemAdapter's custom icon). */
    public BitmapInfo createBadgedIconBitmap(Drawable icon, UserHandle user, int iconAppTargetSdk) {
        return createBadgedIconBitmap(icon, user, iconAppTargetSdk >= 26, false, null);
    }

    private Bitmap draw(Drawable icon) {
        Bitmap bitmap = Bitmap.createBitmap(iconBitmapSize, iconBitmapSize, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, iconBitmapSize, iconBitmapSize);
        icon.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Done with this factory (nothing is pooled here). */
    @Override
    public void close() {
    }
}
