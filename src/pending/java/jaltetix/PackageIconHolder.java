/*
 * Captures one app's icon, label and package name for the icon-editing activity. The values are
 * read once, at construction, from an info object chosen by the provider's package name.
 */
package jaltetix;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import ch.android.launcher.iconpack.EditIconActivity;

import java.lang.ref.WeakReference;

public final class PackageIconHolder {
    public final EditIconActivity activity;
    public WeakReference iconRef;
    public final Drawable icon;
    public final String label;
    public final String packageName;
    public final IconProvider provider;

    public PackageIconHolder(EditIconActivity activity, IconProvider provider) {
        kb.C0(provider, "provider");
        this.activity = activity;
        this.provider = provider;
        String appPackageName = provider.packageName;
        kb.C0(appPackageName, "packageName");
        BaseInfo info;
        // An empty package name falls back to DefaultAppInfo for the activity; any other name
        // builds a LazyAppInfo for that package.
        if (TextUtils.isEmpty(appPackageName)) {
            info = new DefaultAppInfo(activity);
        } else {
            info = new LazyAppInfo(activity, appPackageName);
        }
        this.icon = info.getIcon();
        this.label = info.getLabel();
        // The stored packageName comes from info, not directly from the provider.
        this.packageName = info.packageName;
    }
}
