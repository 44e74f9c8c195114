/*
 * Supplies one piece of app information on demand as a Kotlin Function0: kind 0 returns the
 * application icon, and any other kind returns the application label as a String.
 */
package jaltetix;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class AppInfoProvider implements Function0 {
    public final int kind;
    public final Context context;
    public final LazyAppInfo holder;

    public AppInfoProvider(Context context, LazyAppInfo holder, int kind) {
        this.kind = kind;
        this.context = context;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PackageManager packageManager = this.context.getPackageManager();
                // Both branches read the same ApplicationInfo from the holder's lazyInfo, so an
                // icon provider and a label provider sharing one holder describe the same app.
                ApplicationInfo applicationInfo = (ApplicationInfo) this.holder.lazyInfo.getValue();
                return packageManager.getApplicationIcon(applicationInfo);
            default:
                PackageManager labelPackageManager = this.context.getPackageManager();
                ApplicationInfo labelApplicationInfo = (ApplicationInfo) this.holder.lazyInfo.getValue();
                return labelPackageManager.getApplicationLabel(labelApplicationInfo).toString();
        }
    }
}
