/*
 * Supplies per-app overrides for launcher app items: a custom label, a custom icon, and the label
 * of the activity the app launches. Each method casts the item to AppInfo and keys the lookup by
 * its component name and user. Labels sit in the map of the customizations' R1 holder and icons in
 * the map of its S1 holder. A setter puts or removes the entry, calls a() on that holder, then
 * asks the launcher's icon cache to refresh icons for the app's package and user so the change is
 * picked up.
 */
package jaltetix;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;

import com.android.launcher3.AppInfo;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.util.ComponentKey;

import java.util.HashMap;

public final class AppCustomizer extends ItemDataProvider {
    public static final int DEFAULT_VALUE;
    /**
     * Holds the R1 and S1 override holders whose maps are keyed by ComponentKey; this class reads
     * and writes those maps directly rather than through copies.
     */
    public final LawnchairPrefs customizations;
    public final kotlin.Lazy launcherApps$delegate;

    static {
        DEFAULT_VALUE = 0;
    }

    public AppCustomizer(Context context) {
        super(context);
        kb.C0(context, "context");
        this.customizations = ViewUtils2.s(context);
        // getDescription calls getValue() on this and casts the result to LauncherAppsCompat, so
        // the lazy value must be of that type.
        this.launcherApps$delegate = LazyFactory.z(context, 18);
    }

    @Override
    public final String getLabel(ItemInfo itemInfo) {
        // The cast throws ClassCastException for any item that is not an AppInfo; every override
        // here relies on callers passing app items only.
        AppInfo info = (AppInfo) itemInfo;
        kb.C0(info, "info");
        // Returns null when the R1 map has no entry for this component and user, so callers must
        // treat null as no custom label.
        return (String) this.customizations.R1.b.get(new ComponentKey(info.componentName, info.user));
    }

    @Override
    public final String getDescription(ItemInfo itemInfo) {
        AppInfo info = (AppInfo) itemInfo;
        kb.C0(info, "info");
        // Resolves the item's launch intent for its user; a null activity, a null label or a null
        // string all fall through to the empty string below.
        LauncherActivityInfo resolveActivity = ((LauncherAppsCompat) this.launcherApps$delegate.getValue()).resolveActivity(info.intent, info.user);
        if (resolveActivity != null) {
            CharSequence label = resolveActivity.getLabel();
            if (label != null) {
                String obj = label.toString();
                if (obj != null) {
                    return obj;
                }
            }
        }
        // Empty string rather than null, so callers get a non-null description even when
        // resolution fails.
        return "";
    }

    @Override
    public final ComponentKey2 getIcon(ItemInfo itemInfo) {
        AppInfo info = (AppInfo) itemInfo;
        kb.C0(info, "info");
        ComponentKey key = info.toComponentKey();
        kb.B0(key, "toComponentKey(...)");
        // Delegates to getCustomIconByKey, so null here means no custom icon is stored.
        return getCustomIconByKey(key);
    }

    @Override
    public final String getPackageName(ItemInfo itemInfo) {
        AppInfo info = (AppInfo) itemInfo;
        kb.C0(info, "info");
        IconOverrides iconOverrides = this.customizations.R1;
        ComponentKey key = info.toComponentKey();
        kb.B0(key, "toComponentKey(...)");
        String str = (String) iconOverrides.b.get(key);
        // No entry in the R1 map falls back to the item's title; title must be non-null here or
        // toString() throws.
        if (str == null) {
            return info.title.toString();
        }
        return str;
    }

    @Override
    public final void setIcon(ItemInfo itemInfo, ComponentKey2 componentKey2) {
        AppInfo info = (AppInfo) itemInfo;
        kb.C0(info, "info");
        ComponentKey key = info.toComponentKey();
        kb.B0(key, "toComponentKey(...)");
        IconOverrides iconOverrides = this.customizations.S1;
        HashMap hashMap = iconOverrides.b;
        // A null icon clears the override instead of storing null, so getCustomIconByKey
        // afterwards returns null for this key.
        if (componentKey2 != null) {
            hashMap.put(key, componentKey2);
        } else {
            hashMap.remove(key);
        }
        // a() runs after both a put and a remove, so clearing an override goes through the same
        // step as setting one.
        iconOverrides.a();
        // The refresh covers the whole package for this user, not just this component, so other
        // activities of the same package are reloaded too.
        LauncherAppState.getInstance(this.context).getIconCache().updateIconsForPkg(key.componentName.getPackageName(), key.user);
    }

    @Override
    public final void setDescription(ItemInfo itemInfo, String str) {
        AppInfo info = (AppInfo) itemInfo;
        kb.C0(info, "info");
        ComponentKey key = info.toComponentKey();
        kb.B0(key, "toComponentKey(...)");
        IconOverrides iconOverrides = this.customizations.R1;
        HashMap hashMap = iconOverrides.b;
        // Same put-or-remove rule as setIcon, but on the R1 map that getLabel and getPackageName
        // read.
        if (str != null) {
            hashMap.put(key, str);
        } else {
            hashMap.remove(key);
        }
        iconOverrides.a();
        LauncherAppState.getInstance(this.context).getIconCache().updateIconsForPkg(key.componentName.getPackageName(), key.user);
    }

    /**
     * Reads the S1 map directly with whatever key is given, so it also serves keys that were not
     * built from an AppInfo.
     */
    public final ComponentKey2 getCustomIconByKey(ComponentKey componentKey) {
        return (ComponentKey2) this.customizations.S1.b.get(componentKey);
    }
}
