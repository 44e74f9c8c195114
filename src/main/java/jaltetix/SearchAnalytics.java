/*
 * Static helpers for the launcher's search analytics. They decide whether the search widget counts
 * as added, turn search source codes into report labels, and detect gesture navigation and Samsung
 * One UI. Every logEvent overload ends in the seven-argument form, some through logEvent$default,
 * which nulls the optional values chosen by a bit mask. Building an event attaches up to five
 * numbered values and any extra key-value pairs before passing it to AnalyticsLogger.
 */
package jaltetix;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import com.android.launcher3.Launcher;
import com.welrovan.android.model.CustomAnalyticsEvent;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchAnalytics {
    public static final boolean isSearchWidgetAdded(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPrefsDataStore sharedPrefsDataStore = AppComponents.getInstance(context).prefs;
        // True when the pref flag is set, or on Samsung One UI while fewer than 2 sidebar swipes
        // are counted and popular apps were not added; a Samsung device on SDK 33 with 1 swipe and
        // no popular apps gives true even with the flag false.
        return sharedPrefsDataStore.getBoolean("search_widget_added_pref", false) || (isSamsungOneUi() && sharedPrefsDataStore.getInt("sidebar_swipe_count", 0) < 2 && !sharedPrefsDataStore.getBoolean("homescreen_popular_apps_added", false));
    }

    public static String getSearchSourceLabel(String str) {
        Intrinsics.checkNotNullParameter(str, "searchSource");
        // Matching is exact, including case and the leading space of one label, and any unlisted
        // source comes back unchanged.
        switch (str) {
            case "search_sidebar":
                str = "MinusOne";
                break;
            case "Chrome Custom Tab icon":
            case " Chrome Custom Tab search bar":
                str = "Chrome Tab";
                break;
            case "search_notification_tray":
                str = "CNT";
                break;
            case "search_homepage":
            case "homescreen":
                str = "Homescreen_Searchbar";
                break;
            case "search_appdrawer":
                str = "Appdrawer";
                break;
            case "Notification":
                str = "Notification";
                break;
        }
        return str;
    }

    public static final boolean hasGestureNavigation(Launcher launcher) {
        Intrinsics.checkNotNullParameter(launcher, "context");
        // Looks up the framework's integer resource for navigation mode; an identifier of 0 means
        // the device lacks it.
        int identifier = launcher.getResources().getIdentifier("config_navBarInteractionMode", "integer", "android");
        if (identifier <= 0) {
            // Root window insets by gesture type exist only from API 30 (R), so older devices
            // without the resource report no gesture navigation.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                return false;
            }
            // Without the system setting, a tall enough bottom gesture inset means gesture navigation.
            Window window = launcher.getWindow();
            View decorView;
            WindowInsets rootWindowInsets;
            if (window != null && (decorView = window.getDecorView()) != null) {
                rootWindowInsets = decorView.getRootWindowInsets();
            } else {
                rootWindowInsets = null;
            }
            Insets insets;
            int bottom;
            if (rootWindowInsets != null && (insets = rootWindowInsets.getInsets(WindowInsets.Type.systemGestures())) != null) {
                bottom = insets.bottom;
            } else {
                bottom = 0;
            }
            // The threshold is 20dp in pixels; at density 2.75 it is 55 px, so a 48 px bottom
            // inset counts as button navigation.
            return bottom >= (int) (20 * Resources.getSystem().getDisplayMetrics().density);
        }
        // Mode value 2 is gestural navigation; any other value gives false.
        if (launcher.getResources().getInteger(identifier) != 2) {
            return false;
        }
        return true;
    }

    public static final boolean isSamsungOneUi() {
        // The manufacturer match ignores case, and API 34 (UPSIDE_DOWN_CAKE) and later are
        // excluded.
        return StringsKt.equals(Build.MANUFACTURER, "samsung", true) && Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
    }

    public static void logEvent(String str, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, List list) {
        Intrinsics.checkNotNullParameter(str, "eventName");
        CustomAnalyticsEvent event = CustomAnalyticsEvent.Event.newEvent(str);
        // Each numbered value is added only when non-null, under strvalue through strvalue5, so a
        // skipped argument leaves no key.
        if (obj != null) {
            event.addProperty("strvalue", obj);
        }
        if (obj2 != null) {
            event.addProperty("strvalue2", obj2);
        }
        if (obj3 != null) {
            event.addProperty("strvalue3", obj3);
        }
        if (obj4 != null) {
            event.addProperty("strvalue4", obj4);
        }
        if (obj5 != null) {
            event.addProperty("strvalue5", obj5);
        }
        if (list != null) {
            // Extra pairs are added after the numbered values, each first element cast to the
            // String key; a null list adds none.
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Pair3 pair3 = (Pair3) it.next();
                event.addProperty((String) pair3.first, pair3.second);
            }
        }
        Intrinsics.checkNotNullExpressionValue(event, "apply(...)");
        AnalyticsLogger.log(event);
    }

    /** The one-argument call Kotlin callers make, every other value left at its default (null). */
    public static void logEvent(String str) {
        logEvent$default(str, null, null, null, null, null, null, 126);
    }

    public static void logEvent$default(String str, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, List list, int i) {
        // Mask bits 2 through 64 each reset one optional value in argument order; 120 = 8 + 16 +
        // 32 + 64 clears obj3 through list and keeps obj and obj2.
        if ((i & 2) != 0) {
            obj = null;
        }
        if ((i & 4) != 0) {
            obj2 = null;
        }
        if ((i & 8) != 0) {
            obj3 = null;
        }
        if ((i & 16) != 0) {
            obj4 = null;
        }
        if ((i & 32) != 0) {
            obj5 = null;
        }
        if ((i & 64) != 0) {
            list = null;
        }
        logEvent(str, obj, obj2, obj3, obj4, obj5, list);
    }

    /** The call with one value Kotlin callers make, the rest left at their defaults (null). */
    public static void logEvent(String str, Object obj) {
        logEvent$default(str, obj, null, null, null, null, null, 124);
    }

    /** The call with two values Kotlin callers make, the rest left at their defaults (null). */
    public static void logEvent(String str, Object obj, Object obj2) {
        logEvent$default(str, obj, obj2, null, null, null, null, 120);
    }

    /** Logs a built event. */
    public static void logEvent(com.welrovan.android.model.CustomAnalyticsEvent event) {
        AnalyticsLogger.logEvent(event);
    }
}
