/*
 * Describes which app component to open for picking a wallpaper, and finds one.
 * findWallpaperPicker first looks for a system activity that handles SET_WALLPAPER and is the
 * customization picker. Otherwise it falls back to the package named by a string resource, but
 * only if that app is enabled; if neither is found it returns null. The three fields form a value
 * type with matching equals, hashCode and toString.
 */
package jaltetix;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import com.android.launcher3.R;
import com.android.launcher3.util.PackageManagerHelper;

import java.util.List;

public final class WallpaperActivityInfo {
    public final String packageName;
    public final String activityName;
    public final boolean isStylesWallpapers;

    public WallpaperActivityInfo(String packageName, String activityName, boolean isStylesWallpapers) {
        this.packageName = packageName;
        this.activityName = activityName;
        this.isStylesWallpapers = isStylesWallpapers;
    }

    public static final WallpaperActivityInfo findWallpaperPicker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent("android.intent.action.SET_WALLPAPER");
        PackageManager packageManager = context.getPackageManager();
        // 1048576 = PackageManager.MATCH_SYSTEM_ONLY
        List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 1048576);
        Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "queryIntentActivities(...)");
        // The first match wins and is reported with its activity class name and isStylesWallpapers
        // set to true.
        for (ResolveInfo resolveInfo : queryIntentActivities) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            if (Intrinsics.areEqual(activityInfo.name, "com.android.customization.picker.CustomizationPickerActivity")) {
                String packageName = activityInfo.packageName;
                Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                return new WallpaperActivityInfo(packageName, activityInfo.name, true);
            }
        }
        // The fallback result has a null activityName and isStylesWallpapers set to false. An
        // empty resource string goes straight to the null result.
        String string = context.getString(R.string.wallpaper_picker_package);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        if (!TextUtils.isEmpty(string) && PackageManagerHelper.isAppEnabled(context.getPackageManager(), string, 0)) {
            return new WallpaperActivityInfo(string, null, false);
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WallpaperActivityInfo)) {
            return false;
        }
        WallpaperActivityInfo wallpaperActivityInfo = (WallpaperActivityInfo) obj;
        // All three fields must match. The names are compared with Intrinsics.areEqual, so two
        // null activity names count as equal.
        if (Intrinsics.areEqual(this.packageName, wallpaperActivityInfo.packageName) && Intrinsics.areEqual(this.activityName, wallpaperActivityInfo.activityName) && this.isStylesWallpapers == wallpaperActivityInfo.isStylesWallpapers) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null activityName hashes as 0, but packageName is hashed without a null check and so
        // must be non-null here.
        int hashCode = ((this.packageName.hashCode() * 31) + (this.activityName == null ? 0 : this.activityName.hashCode())) * 31;
        return hashCode + Boolean.hashCode(this.isStylesWallpapers);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WallpaperActivityInfo(packageName=");
        sb.append(this.packageName);
        sb.append(", activityName=");
        sb.append(this.activityName);
        sb.append(", isStylesWallpapers=");
        // The flag and the closing parenthesis are appended by LazyFactory.appendFlag.
        return LazyFactory.appendFlag(sb, this.isStylesWallpapers, ")");
    }
}
