/*
 * Chooses a device theme from a theming configuration using the running device's manufacturer and
 * model. resolveTheme finds the manufacturer's entry and picks a device entry whose key occurs in
 * the model name. It then takes the most specific rule available: device, then manufacturer, then
 * the configuration default. That rule's enabled features are mapped to native feature types and a
 * grid size is appended. Two shortcut lists are loaded from files the rule names, or from default
 * file names.
 */
package jaltetix;

import android.os.Build;

import com.lorrovia.app.platform.nativetheme.model.DeviceConfig;
import com.lorrovia.app.platform.nativetheme.model.DeviceTheme;
import com.lorrovia.app.platform.nativetheme.model.ManufacturerConfig;
import com.lorrovia.app.platform.nativetheme.model.NewNativeFeaturesType;
import com.lorrovia.app.platform.nativetheme.model.RuleConfig;
import com.lorrovia.app.platform.nativetheme.model.ThemingConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public abstract class ThemeResolver {
    public static Object state;
    public static String primaryValue;
    public static String secondaryValue;
    public static String tertiaryValue;
    public static String quaternaryValue;
    public static Boolean cachedFlag;
    /** The native ad the wallpaper lists show in their ad rows (the ads stand-in loads none). */
    public static com.google.android.gms.ads.nativead.NativeAd themeCache;
    public static final Object REMOVED_TASK = new kotlinx.coroutines.internal.Symbol("REMOVED_TASK");
    public static final Object CLOSED_EMPTY = new kotlinx.coroutines.internal.Symbol("CLOSED_EMPTY");
    public static final Object marker = 4;

    public static DeviceTheme resolveTheme(ThemingConfig themingConfig) {
        String manufacturer = Build.MANUFACTURER;
        Map<String, ManufacturerConfig> deviceGroup = themingConfig.getDeviceGroup();
        // Build.MANUFACTURER must be non-null, and the device group lookup matches it exactly,
        // case included.
        Intrinsics.checkNotNull(manufacturer);
        String model = Build.MODEL;
        ManufacturerConfig manufacturerConfig = deviceGroup.get(manufacturer);
        GridType noGridType = null;
        String deviceKey;
        Map<String, DeviceConfig> devices;
        Map<String, DeviceConfig> devices2;
        Set<String> keySet;
        DeviceConfig deviceConfig;
        if (manufacturerConfig == null || (devices2 = manufacturerConfig.getDevices()) == null || (keySet = devices2.keySet()) == null) {
            deviceKey = null;
        } else {
            // Takes the first key, in the map's iteration order, that occurs inside the model
            // string with case respected; for example, model "XY-100 Pro" with keys "ZZ" and
            // "XY-100" gives "XY-100". No match, or a missing manufacturer entry or device map,
            // leaves the key null.
            Iterator<String> it = keySet.iterator();
            String candidate;
            while (true) {
                if (!it.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = it.next();
                // The model is only null-checked when the manufacturer has at least one device
                // key.
                Intrinsics.checkNotNull(model);
                if (kotlin.text.StringsKt.contains(model, candidate, false)) {
                    break;
                }
            }
            deviceKey = candidate;
        }
        if (deviceKey == null) {
            // The empty string takes the place of no match when the device map is queried below.
            deviceKey = "";
        }
        ManufacturerConfig manufacturerConfig2 = themingConfig.getDeviceGroup().get(manufacturer);
        RuleConfig matchingRule = (manufacturerConfig2 == null || (devices = manufacturerConfig2.getDevices()) == null || (deviceConfig = devices.get(deviceKey)) == null) ? null : deviceConfig.getMatchingRule();
        RuleConfig matchingRule2 = manufacturerConfig2 != null ? manufacturerConfig2.getMatchingRule() : null;
        // A device rule wins; without it the manufacturer rule is used; only when both are missing
        // does the configuration default supply the rule, which may itself be null.
        if (matchingRule == null && matchingRule2 == null) {
            matchingRule = themingConfig.getDefault().getMatchingRule();
        } else if (matchingRule == null) {
            matchingRule = matchingRule2;
        }
        Map<String, String> shortcut_config = matchingRule != null ? matchingRule.getShortcut_config() : null;
        List enabled_features = matchingRule != null ? matchingRule.getEnabled_features() : null;
        // Missing features become an empty list, so the loops below run zero times.
        if (enabled_features == null) {
            enabled_features = kotlin.collections.CollectionsKt.emptyList();
        }
        // Translates experiment values into feature type values for five features; any enabled
        // feature that is not one of these keys is dropped at the lookup below.
        Map map = kotlin.collections.MapsKt.mapOf(new kotlin.Pair(LauncherExperiment.HOME_SCREEN_DEFAULT.getValue(), NewNativeFeaturesType.HOME_SCREEN_DEFAULT.getValue()), new kotlin.Pair(LauncherExperiment.PLUS_ONE_DEFAULT.getValue(), NewNativeFeaturesType.PLUS_ONE_DEFAULT.getValue()), new kotlin.Pair(LauncherExperiment.SEARCH_BAR_MIDDLE.getValue(), NewNativeFeaturesType.SEARCH_BAR_MIDDLE.getValue()), new kotlin.Pair(LauncherExperiment.PLATFORM_WIDGET_DISABLED.getValue(), NewNativeFeaturesType.PLATFORM_WIDGET_DISABLED.getValue()), new kotlin.Pair(LauncherExperiment.HORIZONTAL_APP_DRAWER.getValue(), NewNativeFeaturesType.HORIZONTAL_APP_DRAWER.getValue()));
        ArrayList featureNames = new ArrayList();
        Iterator featureIterator = enabled_features.iterator();
        while (featureIterator.hasNext()) {
            String featureName = (String) map.get((String) featureIterator.next());
            if (featureName != null) {
                featureNames.add(featureName);
            }
        }
        ArrayList featureTypes = new ArrayList();
        Iterator nameIterator = featureNames.iterator();
        while (nameIterator.hasNext()) {
            NewNativeFeaturesType.Companion.getClass();
            // Values that fromValue does not recognise give null and are skipped, so the list
            // holds only known feature types.
            NewNativeFeaturesType fromValue = NewNativeFeaturesType.Companion.fromValue((String) nameIterator.next());
            if (fromValue != null) {
                featureTypes.add(fromValue);
            }
        }
        List mutableList = kotlin.collections.CollectionsKt.toMutableList(featureTypes);
        // Exactly one grid entry is appended after the features: the rule's grid type if it is
        // recognised, GRID_SIZE_4X4 if the rule names an unrecognised one, and GRID_SIZE_5X5 when
        // the rule or its grid type is absent.
        if ((matchingRule != null ? matchingRule.getGridType() : noGridType) != null) {
            NewNativeFeaturesType.Companion companion = NewNativeFeaturesType.Companion;
            String gridValue = matchingRule.getGridType().getValue();
            companion.getClass();
            NewNativeFeaturesType gridType = NewNativeFeaturesType.Companion.fromValue(gridValue);
            if (gridType == null) {
                gridType = NewNativeFeaturesType.GRID_SIZE_4X4;
            }
            mutableList.add(gridType);
        } else {
            mutableList.add(NewNativeFeaturesType.GRID_SIZE_5X5);
        }
        ShortcutLoader shortcutLoader = ShortcutLoader.INSTANCE;
        String homeScreenConfig;
        // A missing shortcut map or a missing home_screen_config key falls back to
        // shortcut_config.json.
        if (shortcut_config == null || (homeScreenConfig = shortcut_config.get("home_screen_config")) == null) {
            homeScreenConfig = "shortcut_config.json";
        }
        List list = kotlin.collections.ArraysKt.toList(ShortcutLoader.load(homeScreenConfig));
        String plusOneScreenConfig;
        // Likewise, a missing plus_one_screen_config falls back to popularApplist.json for the
        // second list.
        if (shortcut_config == null || (plusOneScreenConfig = shortcut_config.get("plus_one_screen_config")) == null) {
            plusOneScreenConfig = "popularApplist.json";
        }
        List list2 = kotlin.collections.ArraysKt.toList(ShortcutLoader.loadPopular(plusOneScreenConfig));
        // The feature types, including the grid entry, are passed second, followed by the
        // home-screen and plus-one shortcut lists.
        return new DeviceTheme("1", mutableList, list, list2);
    }
}
