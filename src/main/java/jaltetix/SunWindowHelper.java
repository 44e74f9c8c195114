/*
 * Groups launcher helpers around a factory. Each instance wraps one constructor, chosen by
 * variant, and getInstance returns the object the factory builds; for variants 3 and 4 that object
 * is cast to a registry type. Static helpers compute the sunset-to-sunrise window around a moment
 * and list overlay apps that pass a signature check. Others turn font variant names into a weight
 * or an italic flag, and write a color to preferences as a resolver class name plus its channels.
 */
package jaltetix;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;

import ch.android.launcher.colors.ARGBColorResolver;
import ch.android.launcher.colors.RGBColorResolver;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public final class SunWindowHelper extends IconPackManagerFactory {
    /**
     * Set once by the constructor; getInstance reads it to decide whether the built object goes
     * through a typed getter.
     */
    public int variant;

    // Each variant selects the constructor reference that creates its singleton.
    public SunWindowHelper(int variant) {
        // Variants 5, 6, 9, 12 and 13 name classes that are not built (their holders stay in
        // src/pending), so any variant without a constructor here is refused.
        super(FunctionCasts.checkFunction(FunctionCasts.asFunction(switch (variant) {
            case 1 -> VariantOneConstructor.INSTANCE;
            case 2 -> VariantTwoConstructor.INSTANCE;
            case 3 -> ColorResolverRegistryConstructor.INSTANCE;
            case 4 -> ContextFactoryReference.contextConstructor;
            case 7 -> ContextFactory.CONTEXT_FACTORY;
            case 8 -> (kotlin.jvm.functions.Function1<Object, Object>) context -> new SearchProviderResolver((Context) context);
            case 10 -> (kotlin.jvm.functions.Function1<Object, Object>) context -> new FolderTitleProvider((Context) context);
            case 11 -> (kotlin.jvm.functions.Function1<Object, Object>) context -> new WorkspaceItemAdapter((Context) context);
            case 14 -> ContextFactory2.INSTANCE;
            // Any other value, including the 0 the two-argument constructor makes from unknown
            // input, ends construction with IllegalArgumentException before the factory exists.
            default -> throw new IllegalArgumentException("no constructor for variant " + variant);
        })));
        this.variant = variant;
    }

    /**
     * Passes 1 to 14 through unchanged and turns anything else into 0, so an input such as 20
     * still ends in IllegalArgumentException.
     */
    public SunWindowHelper(int variant, int dummy) {
        this(switch (variant) {
            case 1 -> 1;
            case 2 -> 2;
            case 3 -> 3;
            case 4 -> 4;
            case 5 -> 5;
            case 6 -> 6;
            case 7 -> 7;
            case 8 -> 8;
            case 9 -> 9;
            case 10 -> 10;
            case 11 -> 11;
            case 12 -> 12;
            case 13 -> 13;
            case 14 -> 14;
            default -> 0;
        });
    }

    /**
     * Returns the night around timeMillis in the default time zone as TwilightState(start, end),
     * where end is a sunset and start the sunrise after it. At 22:00 with sunrise at 06:00 the
     * result is today's sunset and tomorrow's sunrise; at 04:00 it is yesterday's sunset and
     * today's sunrise.
     */
    public static TwilightState computeSunWindow(Double latitude, Double longitude, long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        TimeZone tz = calendar.getTimeZone();
        kb.B0(tz, "getTimeZone(...)");
        TaskHolder bz = new TaskHolder(latitude, longitude, tz);
        Calendar calendar3 = bz.getSunriseTime(calendar);
        Calendar calendar2;
        if (calendar3.before(calendar)) {
            // getSunsetTime must run before the day is advanced so that it sees today's date.
            calendar2 = bz.getSunsetTime(calendar);
            // Adding to DAY_OF_MONTH rolls over into the next month or
            // year as needed.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            calendar3 = bz.getSunriseTime(calendar);
        } else {
            // Before today's sunrise the night began the previous evening, so the sunset is taken
            // for yesterday while the sunrise found above is kept.
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            calendar2 = bz.getSunsetTime(calendar);
        }
        long start = calendar3.getTimeInMillis();
        long end = calendar2.getTimeInMillis();
        return new TwilightState(start, end);
    }

    /**
     * Finds services that answer the overlay action for this package, reduces them to their
     * distinct owning applications in query order, and keeps only those whose PackageVersionInfo
     * signature check passes; no matching service gives an empty list.
     */
    public static ArrayList findOverlayApps(Context context) {
        kb.C0(context, "context");
        // The intent data carries this launcher's own
        // package name.
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(new Intent("com.android.launcher3.WINDOW_OVERLAY").setData(Uri.parse("app://" + context.getPackageName())), PackageManager.GET_META_DATA);
        kb.B0(services, "queryIntentServices(...)");
        Iterable<ResolveInfo> iterable = services;
        // Presizes the list; the 10 is used only when the iterable is not a Collection.
        int i = CollectionsKt.collectionSizeOrDefault(iterable, 10);
        ArrayList apps = new ArrayList<>(i);
        for (ResolveInfo info : iterable) {
            apps.add(info.serviceInfo.applicationInfo);
        }
        Iterable iterable2 = (Iterable) CollectionsKt.distinct(apps);
        ArrayList result = new ArrayList<>();
        for (Object element : iterable2) {
            ApplicationInfo applicationInfo = (ApplicationInfo) element;
            AppRegistry registry = (AppRegistry) AppRegistry.factory.getInstance(context);
            String packageName = applicationInfo.packageName;
            kb.B0(packageName, "packageName");
            if (new PackageVersionInfo(registry, packageName).isSignatureValid()) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * Drops "italic" and maps "regular" to "400": "700italic" gives "700", "regularitalic" gives
     * "400", and "300" stays "300". When the kb.b0 check against "italic" passes, the answer is
     * "400" directly.
     */
    public static String weightFromVariant(String variant) {
        kb.C0(variant, "variant");
        String result;
        if (kb.b0(variant, "italic")) {
            result = "400";
        } else {
            String stripped = StringUtils.replace(false, variant, "italic", "");
            result = StringUtils.replace(false, stripped, "regular", "400");
        }
        return result;
    }

    public static boolean isItalicVariant(String variant) {
        kb.C0(variant, "variant");
        // True whenever "italic" appears in the name, as in "700italic"; "regular" gives false.
        boolean contains = StringUtils.contains(variant, "italic", false);
        return contains;
    }

    /**
     * Writes a pipe-joined class name and decimal channels, keeping alpha only when translucent:
     * 0x80FF0000 gives ch.android.launcher.colors.ARGBColorResolver|128|255|0|0, and 0xFF00FF00
     * gives ch.android.launcher.colors.RGBColorResolver|0|255|0. The caller still has to apply or
     * commit the editor.
     */
    public static void putColorResolver(SharedPreferences.Editor editor, String key, int color) {
        String[] args;
        if (Color.alpha(color) < 255) {
            args = new String[]{
                    ARGBColorResolver.class.getName(),
                    String.valueOf(Color.alpha(color)),
                    String.valueOf(Color.red(color)),
                    String.valueOf(Color.green(color)),
                    String.valueOf(Color.blue(color))
            };
        } else {
            args = new String[]{
                    RGBColorResolver.class.getName(),
                    String.valueOf(Color.red(color)),
                    String.valueOf(Color.green(color)),
                    String.valueOf(Color.blue(color))
            };
        }
        String joined = String.join("|", args);
        editor.putString(key, joined);
    }

    /**
     * Casts the built object to ColorResolverRegistry; getInstance routes variant 3 here, and if
     * the factory builds something else the cast throws ClassCastException.
     */
    public final ColorResolverRegistry getColorResolverRegistry(Context context) {
        kb.C0(context, "arg");
        return (ColorResolverRegistry) super.getInstance(context);
    }

    public final FlowerpotRegistry getFlowerpotRegistry(Context context) {
        kb.C0(context, "arg");
        return (FlowerpotRegistry) super.getInstance(context);
    }

    /**
     * Variants 3 and 4 pass through their typed getters, which add the kb.C0 call and a cast;
     * every other variant returns the parent's object as is.
     */
    @Override
    public final Object getInstance(Object context) {
        Object result;
        switch (variant) {
            case 3 -> {
                result = getColorResolverRegistry((Context) context);
            }
            case 4 -> {
                result = getFlowerpotRegistry((Context) context);
            }
            default -> {
                result = super.getInstance(context);
            }
        }
        return result;
    }
}
