/*
 * Serves launcher icons from each app's own resources, putting a manifest-declared round icon with
 * the regular activity icon unless the roundIconPref preference reads true. The constructor
 * snapshots the launcher activities of every user profile into a map keyed by component and user,
 * which getAllEntries and getActivityInfo read. The icon paths (getIconDrawable, and
 * getActivityIcon through getIconForItem) resolve the activity, fetch and mutate its icon,
 * optionally add a round icon from getRoundIcon, and hand both to IconCompositor. Calendar
 * components take their own routes: a dynamic icon from the provider, or a CalendarBitmapDrawable
 * tracked by the lazily built CalendarIcon.
 */
package jaltetix;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.Log;

import ch.android.launcher.iconpack.LawnchairDrawableFactory;
import ch.android.launcher.iconpack.LawnchairIconProvider;

import com.android.launcher3.FastBitmapDrawable;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherModel;
import com.android.launcher3.Utilities;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.shortcuts.DeepShortcutManager;
import com.android.launcher3.util.ComponentKey;
import com.android.launcher3.util.LooperExecutor;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public final class ActivityIconCache extends IconSource2 {
    public final PrefsStore2 prefs;
    /**
     * Built on its first getValue, which happens in createIcon only when an item's component
     * equals CalendarIcon.COMPONENT.
     */
    public final SynchronizedLazy lazyCalendarIcon;
    /**
     * Maps ComponentKey to IconEntry for the launcher activities present at construction; nothing
     * in this class adds or removes entries later, and reset leaves it as it is.
     */
    public final HashMap activityInfos;
    /**
     * Returned as-is by getIconCache.
     */
    public final IconCacheInfo iconCache;

    public ActivityIconCache(Context context) {
        super(context, "");
        this.prefs = ViewUtils2.getPrefs(context);
        this.lazyCalendarIcon = LazyFactory.createLazy(context, 11);
        HashMap hashMap = new HashMap();
        LauncherAppsCompat instance = LauncherAppsCompat.getInstance(context);
        UserManagerCompat userManager = UserManagerCompat.getInstance(context);
        List<UserHandle> userProfiles = userManager.getUserProfiles();
        Intrinsics.checkNotNullExpressionValue(userProfiles, "getUserProfiles(...)");
        // Each profile is queried with a null package, which lists every launcher activity in that
        // profile; the same component in two profiles gives two entries because the user is part
        // of the key.
        for (UserHandle userHandle : userProfiles) {
            List<LauncherActivityInfo> activityList = instance.getActivityList(null, userHandle);
            Intrinsics.checkNotNullExpressionValue(activityList, "getActivityList(...)");
            for (LauncherActivityInfo launcherActivityInfo : activityList) {
                hashMap.put(new ComponentKey(launcherActivityInfo.getComponentName(), userHandle), new IconEntry(launcherActivityInfo));
            }
        }
        this.activityInfos = hashMap;
        // Queues DispatchRunnable5 on an executor bound to the icon-pack looper, so that work runs
        // on that looper's thread rather than inline in the constructor.
        new LooperExecutor(LauncherModel.getIconPackLooper()).execute(new DispatchRunnable5(this, 16));
        this.iconCache = new IconCacheInfo(context);
    }

    @Override
    public final List getAllEntries() {
        // The order follows HashMap iteration and is therefore unspecified.
        Collection collection = this.activityInfos.values();
        Intrinsics.checkNotNullExpressionValue(collection, "<get-values>(...)");
        return CollectionUtils2.toList((Iterable) collection);
    }

    @Override
    public final WeatherIconBase getActivityInfo(ComponentKey componentKey) {
        // Returns null for any key not captured in the constructor's snapshot, for example an app
        // installed after this object was built.
        return (IconEntry) this.activityInfos.get(componentKey);
    }

    @Override
    public final Drawable getIconDrawable(LauncherActivityInfo launcherActivityInfo, int i, boolean z, ComponentKey2 componentKey2, LawnchairIconProvider lawnchairIconProvider) {
        ComponentKey makeComponentKey;
        Intrinsics.checkNotNullParameter(launcherActivityInfo, "launcherActivityInfo");
        ensureInitialized();
        Context context = this.context;
        // A null or empty componentString means no override, and the key comes from the given
        // activity. Otherwise the string is parsed and re-resolved; if it doesn't resolve, the
        // original activity's icon is still used, but the package check and the round-icon lookup
        // use the override's component.
        if (componentKey2 == null || TextUtils.isEmpty(componentKey2.componentString)) {
            makeComponentKey = new ComponentKey(launcherActivityInfo.getComponentName(), launcherActivityInfo.getUser());
        } else {
            makeComponentKey = Utilities.makeComponentKey(context, componentKey2.componentString);
            LauncherActivityInfo resolvedInfo = ViewUtils2.resolveActivityInfo(context, makeComponentKey);
            if (resolvedInfo != null) {
                launcherActivityInfo = resolvedInfo;
            }
        }
        ComponentName componentName = makeComponentKey.componentName;
        String packageName = componentName.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        Drawable iconDrawable = launcherActivityInfo.getIcon(i);
        // mutate gives this drawable its own state, so later changes to it don't reach other
        // drawables that share the same constant state.
        iconDrawable.mutate();
        // Calendar components go to the provider's dynamic icon, and the icon fetched above is
        // dropped; with a null provider they fall through to the normal path below.
        if (lawnchairIconProvider != null && (Intrinsics.areEqual("com.google.android.calendar", packageName) || Intrinsics.areEqual(CalendarIcon.COMPONENT, componentName))) {
            return lawnchairIconProvider.getDynamicIcon(launcherActivityInfo, i, z);
        }
        PrefsStore2 prefsStore2 = this.prefs;
        prefsStore2.getClass();
        PrefProperty prefProperty = PrefsStore2.PROPERTIES[16];
        // When the preference reads true, no manifest lookup is done and the compositor receives a
        // null round drawable.
        boolean booleanValue = ((Boolean) prefsStore2.roundIconPref.getValue(prefProperty)).booleanValue();
        Drawable roundDrawable = null;
        if (!booleanValue) {
            Drawable roundIcon = getRoundIcon(componentName, i);
            if (roundIcon != null) {
                roundIcon.mutate();
                roundDrawable = roundIcon;
            }
        }
        // IconCompositor combines the base icon with the round icon, if any;
        // checkNotNullExpressionValue throws if it yields null.
        Drawable result = new IconCompositor(context, iconDrawable, roundDrawable).getResult();
        Intrinsics.checkNotNullExpressionValue(result, "getResult(...)");
        return result;
    }

    @Override
    public final Drawable getShortcutIcon(ShortcutInfo shortcutInfo, int i) {
        Intrinsics.checkNotNullParameter(shortcutInfo, "shortcutInfo");
        ensureInitialized();
        Context context = this.context;
        // Shortcut icons never get a round icon: only the shortcut's own drawable is passed to the
        // compositor.
        Drawable shortcutIconDrawable = DeepShortcutManager.getInstance(context).getShortcutIconDrawable(shortcutInfo, i);
        return new IconCompositor(context, shortcutIconDrawable, null).getResult();
    }

    @Override
    public final Drawable getIconForItem(ComponentKey2 componentKey2, int i) {
        // Unlike getIconDrawable, this path returns null when the parsed component no longer
        // resolves to a launcher activity.
        ComponentKey makeComponentKey = Utilities.makeComponentKey(this.context, componentKey2.componentString);
        Intrinsics.checkNotNullExpressionValue(makeComponentKey, "makeComponentKey(...)");
        return getActivityIcon(makeComponentKey, i);
    }

    @Override
    public final BaseInfo getIconCache() {
        return this.iconCache;
    }

    /**
     * No-op: the activity snapshot, the calendar icon and the icon cache all stay as they are.
     */
    @Override
    public final void reset() {
    }

    @Override
    public final FastBitmapDrawable createIcon(Bitmap bitmap, ItemInfo itemInfo, ComponentKey2 componentKey2, LawnchairDrawableFactory lawnchairDrawableFactory) {
        Intrinsics.checkNotNullParameter(itemInfo, "itemInfo");
        Intrinsics.checkNotNullParameter(lawnchairDrawableFactory, "drawableFactory");
        ensureInitialized();
        // Only items with itemType 0 are checked against the calendar component; every other item
        // gets a plain FastBitmapDrawable wrapping the given bitmap.
        if (itemInfo.itemType == 0) {
            ComponentName componentName;
            // A stored component string is preferred; if parsing it throws a NullPointerException,
            // the error is logged and the item's target component is used instead of aborting.
            if (componentKey2 != null && componentKey2.componentString != null) {
                try {
                    componentName = Utilities.makeComponentKey(this.context, componentKey2.componentString).componentName;
                } catch (NullPointerException e) {
                    Log.e(ActivityIconCache.class.getSimpleName(), e.getMessage(), e);
                    componentName = itemInfo.getTargetComponent();
                }
            } else {
                componentName = itemInfo.getTargetComponent();
            }
            if (Intrinsics.areEqual(CalendarIcon.COMPONENT, componentName)) {
                // Each calendar drawable gets its own clone of the template and is added to
                // calendarIcon.drawables, so that list grows by one for every calendar icon
                // created here.
                CalendarIcon calendarIcon = (CalendarIcon) this.lazyCalendarIcon.getValue();
                calendarIcon.getClass();
                CalendarBitmapDrawable calendarBitmapDrawable = new CalendarBitmapDrawable(bitmap, calendarIcon.template.clone());
                calendarIcon.drawables.add(calendarBitmapDrawable);
                return calendarBitmapDrawable;
            }
        }
        return new FastBitmapDrawable(bitmap, 0, false);
    }

    @Override
    public final void refreshCalendarShortcuts() {
        // For each user profile, reports the calendar package to the model as changed, then pushes
        // its pinned shortcuts; an empty result skips the update, and a null one throws from
        // checkNotNull.
        Context context = this.context;
        LauncherModel model = LauncherAppState.getInstance(context).getModel();
        UserManagerCompat userManager = UserManagerCompat.getInstance(context);
        List<UserHandle> userProfiles = userManager.getUserProfiles();
        Intrinsics.checkNotNullExpressionValue(userProfiles, "getUserProfiles(...)");
        for (UserHandle userHandle : userProfiles) {
            model.onPackageChanged("com.google.android.calendar", userHandle);
            List<ShortcutInfo> queryForPinnedShortcuts = DeepShortcutManager.getInstance(context).queryForPinnedShortcuts("com.google.android.calendar", userHandle);
            Intrinsics.checkNotNull(queryForPinnedShortcuts);
            if (!queryForPinnedShortcuts.isEmpty()) {
                model.updatePinnedShortcuts("com.google.android.calendar", queryForPinnedShortcuts, userHandle);
            }
        }
    }

    @Override
    public final boolean isDynamicIconEnabled() {
        // Always false, whatever the preferences or calendar state.
        return false;
    }

    /**
     * Same composition as getIconDrawable, but it resolves the key itself, has no calendar branch,
     * and returns null when the key doesn't resolve to a launcher activity.
     */
    public final Drawable getActivityIcon(ComponentKey componentKey, int i) {
        Intrinsics.checkNotNullParameter(componentKey, "key");
        ensureInitialized();
        Context context = this.context;
        LauncherActivityInfo resolveActivityInfo = ViewUtils2.resolveActivityInfo(context, componentKey);
        if (resolveActivityInfo == null) {
            return null;
        }
        ComponentName componentName = componentKey.componentName;
        Drawable iconDrawable = resolveActivityInfo.getIcon(i);
        iconDrawable.mutate();
        PrefsStore2 prefsStore2 = this.prefs;
        prefsStore2.getClass();
        PrefProperty prefProperty = PrefsStore2.PROPERTIES[16];
        Drawable roundDrawable = null;
        Drawable roundIcon = ((Boolean) prefsStore2.roundIconPref.getValue(prefProperty)).booleanValue() ? null : getRoundIcon(componentName, i);
        if (roundIcon != null) {
            roundIcon.mutate();
            roundDrawable = roundIcon;
        }
        return new IconCompositor(context, iconDrawable, roundDrawable).getResult();
    }

    // Reads the roundIcon attribute from the app's manifest; a matching activity entry
    // ends the search, an application entry is only kept as a fallback.
    public final Drawable getRoundIcon(ComponentName componentName, int i) {
        // Declared outside the try so that the IOException and XmlPullParserException handlers can
        // close it.
        XmlResourceParser openManifest = null;
        Context context = this.context;
        HashMap hashMap = new HashMap();
        try {
            Resources resourcesForApplication = context.getPackageManager().getResourcesForApplication(componentName.getPackageName());
            Intrinsics.checkNotNullExpressionValue(resourcesForApplication, "getResourcesForApplication(...)");
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(componentName.getPackageName(), 1152);
            Intrinsics.checkNotNullExpressionValue(applicationInfo, "getApplicationInfo(...)");
            // The manifest is first read from the APK at publicSourceDir; if that throws, the
            // exception is logged as JSON and the manifest is opened through the app's
            // AssetManager instead.
            try {
                Object assetPathMethod = ManifestReader.assetPathMethod;
                String str = applicationInfo.publicSourceDir;
                Intrinsics.checkNotNullExpressionValue(str, "publicSourceDir");
                openManifest = new ManifestReader(str).openManifest();
            } catch (Exception e) {
                String className = new Throwable().getStackTrace()[0].getClassName();
                Intrinsics.checkNotNullExpressionValue(className, "getClassName(...)");
                Log.e(StringUtils.toTag('.', className, className), new Gson().toJson(e));
                openManifest = resourcesForApplication.getAssets().openXmlResourceParser("AndroidManifest.xml");
            }
            String roundIconName = null;
            while (true) {
                // 1 is XmlPullParser.END_DOCUMENT and 2 is START_TAG, so the loop looks at each
                // start tag once until the document ends.
                int next = openManifest.next();
                if (next == 1) {
                    break;
                }
                if (openManifest.getEventType() == 2) {
                    String name = openManifest.getName();
                    int attributeCount = openManifest.getAttributeCount();
                    // Attributes are collected by name; one that can't be read is logged and
                    // skipped, so the tag's other attributes are still checked.
                    for (int i2 = 0; i2 < attributeCount; i2++) {
                        try {
                            hashMap.put(openManifest.getAttributeName(i2), openManifest.getAttributeValue(i2));
                        } catch (Exception e2) {
                            Logger2.log(ActivityIconCache.class.getSimpleName(), "getRoundIcon failed to get attribute " + e2.getMessage(), null, 4);
                        }
                    }
                    // Only tags that carry roundIcon count. Example: application has roundIcon=A
                    // and activity Main has roundIcon=B; looking up Main returns B, while any
                    // other activity returns A. A later application tag overwrites the fallback.
                    if (hashMap.containsKey("roundIcon")) {
                        if (Intrinsics.areEqual(name, "application")) {
                            roundIconName = (String) hashMap.get("roundIcon");
                        } else if ((Intrinsics.areEqual(name, "activity") || Intrinsics.areEqual(name, "activity-alias"))
                                && hashMap.containsKey("name")
                                && Intrinsics.areEqual(hashMap.get("name"), componentName.getClassName())) {
                            roundIconName = (String) hashMap.get("roundIcon");
                            break;
                        }
                    }
                    // Cleared after each tag so that attributes from one element can never match
                    // against another.
                    hashMap.clear();
                }
            }
            openManifest.close();
            if (roundIconName != null) {
                // The attribute string becomes a resource id through parseResourceIdentifier and
                // is loaded at the requested density from the app's own resources.
                return resourcesForApplication.getDrawableForDensity(Utilities.parseResourceIdentifier(resourcesForApplication, roundIconName, componentName.getPackageName()), i, null);
            }
            return null;
        } catch (PackageManager.NameNotFoundException e3) {
            e3.printStackTrace();
            return null;
        } catch (Resources.NotFoundException e4) {
            e4.printStackTrace();
            return null;
        } catch (IOException e5) {
            // Read and parse errors close the parser if it was opened and return null.
            e5.printStackTrace();
            if (openManifest != null) {
                openManifest.close();
            }
            return null;
        } catch (XmlPullParserException e6) {
            e6.printStackTrace();
            if (openManifest != null) {
                openManifest.close();
            }
            return null;
        }
    }
}
