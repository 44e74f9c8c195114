package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.android.launcher3.R;
import com.lorrovia.app.android.weathersdk.domain.models.CurrentlySys;
import com.lorrovia.app.android.weathersdk.domain.models.Weather;
import com.google.android.gms.common.GoogleApiAvailability;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The class declares no instance fields, so every instance behaves the same and the static
 * instances differ only by identity.
 */
public class WeatherTypeContext implements J2, Aw, hs1, Jw, Kz, RQ, ye0, Te0, pl0, gN0, OK, Sp, Bh1, To1, xh1, DK1, Vh,
        Ew, C60, FG, C40 {
    public static final WeatherTypeContext instanceA = new WeatherTypeContext();
    public static final WeatherTypeContext instanceB = new WeatherTypeContext();
    public static final WeatherTypeContext instanceC = new WeatherTypeContext();
    public static final WeatherTypeContext instanceD = new WeatherTypeContext();
    public static final WeatherTypeContext instanceG = new WeatherTypeContext();
    public static final WeatherTypeContext instanceR = new WeatherTypeContext();
    public static final WeatherTypeContext instanceV = new WeatherTypeContext();
    public static final WeatherTypeContext instanceW = new WeatherTypeContext();
    public static final WeatherTypeContext instanceX = new WeatherTypeContext();
    public static final WeatherTypeContext instanceY = new WeatherTypeContext();
    public static final WeatherTypeContext instanceZ = new WeatherTypeContext();
    public static final BoundedCache sixteenSlotCache = new BoundedCache(16);

    public static final WeatherTypeContext instanceT = new WeatherTypeContext();
    public static final WeatherTypeContext instanceU = new WeatherTypeContext();
    public static final SharingStartedStrategy zeroKeyComparator = new SharingStartedStrategy(0);
    public static final SharingStartedStrategy oneKeyComparator = new SharingStartedStrategy(1);
    public static final WeatherTypeContext instanceX2 = new WeatherTypeContext();
    public static final WeatherTypeContext instanceY2 = new WeatherTypeContext();
    public static final WeatherTypeContext instanceZ2 = new WeatherTypeContext();
    public static final WeatherTypeContext instanceA0 = new WeatherTypeContext();
    public static final WeatherTypeContext instanceB0 = new WeatherTypeContext();
    public static final WeatherTypeContext instanceC0 = new WeatherTypeContext();

    /**
     * Blue background (day/night).
     */
    public static void applyBlueBackground(String icon, WeatherVisuals visuals) {
        // The day drawable is chosen only when the check against "d" passes. Any other icon,
        // including one without that suffix, gets the night drawable. The three helpers below
        // follow the same rule.
        if (eg1.X0(icon, "d", false)) {
            visuals.background = R.drawable.bg_new_weather_blue;
        } else {
            visuals.background = R.drawable.bg_new_weather_blue_n;
        }
    }

    /**
     * Dark blue background (day/night).
     */
    public static void applyDarkBlueBackground(String icon, WeatherVisuals visuals) {
        if (eg1.X0(icon, "d", false)) {
            visuals.background = R.drawable.bg_new_weather_dark_blue;
        } else {
            visuals.background = R.drawable.bg_new_weather_dark_blue_n;
        }
    }

    /**
     * Gray/blue background (day/night).
     */
    public static void applyGrayBlueBackground(String icon, WeatherVisuals visuals) {
        if (eg1.X0(icon, "d", false)) {
            visuals.background = R.drawable.bg_new_weather_gray_blue;
        } else {
            visuals.background = R.drawable.bg_new_weather_gray_blue_n;
        }
    }

    /**
     * Dirty gray background (day/night).
     */
    public static void applyDirtyGrayBackground(String icon, WeatherVisuals visuals) {
        if (eg1.X0(icon, "d", false)) {
            visuals.background = R.drawable.bg_new_weather_dirty_gray;
        } else {
            visuals.background = R.drawable.bg_new_weather_dirty_gray_n;
        }
    }


    public static FloatLimits parseCornerShape(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // "squircle" and "cubic" map to the same value. Any name not listed throws
        // IllegalStateException naming it.
        switch (value) {
            case "ultrasquircle":
                return FloatLimits.e;
            case "cupertino":
                return FloatLimits.h;
            case "squircle":
                return FloatLimits.c;
            case "lightsquircle":
                return FloatLimits.b;
            case "strongsquircle":
                return FloatLimits.d;
            case "arc":
                return FloatLimits.g;
            case "cut":
                return FloatLimits.a;
            case "cubic":
                return FloatLimits.c;
            case "sammy":
                return FloatLimits.f;
            default:
                throw new IllegalStateException("invalid corner shape ".concat(value).toString());
        }
    }

    public static ClientHolder getSharedWeatherCache(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The instance is created once from the application context. Later calls ignore their
        // context argument, and an Activity passed here is not held.
        if (ClientHolder.instance == null) {
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            ClientHolder.instance = new ClientHolder(applicationContext);
        }
        ClientHolder executorService = ClientHolder.instance;
        Intrinsics.checkNotNull(executorService);
        return executorService;
    }

    /**
     * The entry is stamped with the current time, formatted by the shared BackupReader.dateFormat.
     * The constructor takes path before version, the reverse of this method's parameter order.
     */
    public static BackupData createTimestampedEntry(int version, String path) throws ParseException {
        String format = BackupReader.dateFormat.format(new Date());
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return new BackupData(path, version, format);
    }

    public static WeatherVisuals buildWeatherBackground(Weather weather, CurrentlySys sys) {
        Intrinsics.checkNotNullParameter(weather, "weather");

        // These defaults cover an icon that matches none of the prefixes below: sky-blue day
        // background, clear-sky icons and plainSky true. Only branches that choose the sky-blue
        // background themselves set plainSky false. Branches that use an apply*Background helper
        // leave it true.
        WeatherVisuals visuals = new WeatherVisuals();
        visuals.background = R.drawable.bg_new_weather_sky_blue;
        visuals.icon = R.drawable.ic_new_clear_sky;
        visuals.widgetIcon = R.drawable.ic_widget_new_clear_sky;
        visuals.plainSky = true;

        visuals.isDaytime = false;
        if (sys != null) {
            long sunrise = DebugLog.e(sys.getSunrise());
            long sunset = DebugLog.e(sys.getSunset());
            long now = System.currentTimeMillis();
            // Both bounds are inclusive, so a time exactly at sunrise or sunset counts as day.
            // When sys is null, isDaytime stays false, and every branch that picks the sky-blue
            // background by isDaytime shows the night variant.
            visuals.isDaytime = sunrise <= now && now <= sunset;
        }

        if (eg1.V0(weather.getIcon(), "01", false)) {
            visuals.plainSky = false;
            // The background follows isDaytime, which comes from sunrise and sunset, while the
            // icon below follows the "d" check on the icon string. The two can therefore show
            // different times of day.
            visuals.background = visuals.isDaytime
                    ? R.drawable.bg_new_weather_sky_blue
                    : R.drawable.bg_new_weather_sky_blue_n;
            if (eg1.X0(weather.getIcon(), "d", false)) {
                visuals.icon = R.drawable.ic_new_clear_sky;
                visuals.widgetIcon = R.drawable.ic_widget_new_clear_sky;
            } else {
                visuals.icon = R.drawable.ic_new_clear_sky_n;
                visuals.widgetIcon = R.drawable.ic_widget_new_clear_sky_n;
            }
        } else if (eg1.V0(weather.getIcon(), "02", false) ||
                eg1.V0(weather.getIcon(), "03", false) ||
                eg1.V0(weather.getIcon(), "04", false)) {
            visuals.plainSky = false;
            visuals.background = visuals.isDaytime
                    ? R.drawable.bg_new_weather_sky_blue
                    : R.drawable.bg_new_weather_sky_blue_n;
            // Ids 802 to 804 get the cloudy icons, and every other id in this group gets scattered
            // clouds.
            if (weather.getId() == 802 || weather.getId() == 803 || weather.getId() == 804) {
                visuals.icon = R.drawable.ic_new_cloudy;
                visuals.widgetIcon = R.drawable.ic_widget_new_cloudy;
            } else {
                visuals.icon = R.drawable.ic_new_scattered_clouds;
                visuals.widgetIcon = R.drawable.ic_widget_new_scattered_clouds;
            }
        } else if (eg1.V0(weather.getIcon(), "09", false)) {
            applyBlueBackground(weather.getIcon(), visuals);
            if (weather.getId() == 521 || weather.getId() == 522 || weather.getId() == 531) {
                visuals.icon = R.drawable.ic_new_rain_showers;
                visuals.widgetIcon = R.drawable.ic_widget_new_heavy_rain;
            } else {
                visuals.icon = R.drawable.ic_new_drizzle;
                visuals.widgetIcon = R.drawable.ic_widget_new_drizzle;
            }
        } else if (eg1.V0(weather.getIcon(), "13", false)) {
            // Within this group only ids 511, 602 and 611 get the blue background. All other ids
            // get the sky-blue background with the snow icon and plainSky false.
            switch (weather.getId()) {
                case 511:
                    applyBlueBackground(weather.getIcon(), visuals);
                    visuals.icon = R.drawable.ic_new_freezing_rain;
                    visuals.widgetIcon = R.drawable.ic_widget_new_freezing_rain;
                    break;
                case 602:
                    applyBlueBackground(weather.getIcon(), visuals);
                    visuals.icon = R.drawable.ic_new_heavy_snow;
                    visuals.widgetIcon = R.drawable.ic_widget_new_heavy_snow;
                    break;
                case 611:
                    applyBlueBackground(weather.getIcon(), visuals);
                    visuals.icon = R.drawable.ic_new_sleet;
                    visuals.widgetIcon = R.drawable.ic_widget_new_sleet;
                    break;
                default:
                    visuals.plainSky = false;
                    visuals.background = visuals.isDaytime
                            ? R.drawable.bg_new_weather_sky_blue
                            : R.drawable.bg_new_weather_sky_blue_n;
                    visuals.icon = R.drawable.ic_new_snow;
                    visuals.widgetIcon = R.drawable.ic_widget_new_snow;
                    break;
            }
        } else if (eg1.V0(weather.getIcon(), "11", false)) {
            applyDarkBlueBackground(weather.getIcon(), visuals);
            visuals.icon = R.drawable.ic_new_thunderstorms;
            visuals.widgetIcon = R.drawable.ic_widget_new_thunderstorms;
        } else if (eg1.V0(weather.getIcon(), "10", false)) {
            switch (weather.getId()) {
                case 502:
                case 503:
                    applyDarkBlueBackground(weather.getIcon(), visuals);
                    visuals.icon = R.drawable.ic_new_heavy_rain;
                    visuals.widgetIcon = R.drawable.ic_widget_new_heavy_rain;
                    break;
                case 504:
                    applyDarkBlueBackground(weather.getIcon(), visuals);
                    visuals.icon = R.drawable.ic_new_extreme_rain;
                    visuals.widgetIcon = R.drawable.ic_widget_new_extreme_rain;
                    break;
                default:
                    applyBlueBackground(weather.getIcon(), visuals);
                    visuals.icon = R.drawable.ic_new_rain;
                    visuals.widgetIcon = R.drawable.ic_widget_new_rain;
                    break;
            }
        } else if (eg1.V0(weather.getIcon(), "50", false)) {
            // The ids below choose between the gray-blue and dirty-gray backgrounds. Any id not
            // listed shows mist on gray-blue.
            if (weather.getId() == 711) {
                applyGrayBlueBackground(weather.getIcon(), visuals);
                visuals.icon = R.drawable.ic_new_smoke;
                visuals.widgetIcon = R.drawable.ic_widget_new_smoke;
            } else if (weather.getId() == 721) {
                applyGrayBlueBackground(weather.getIcon(), visuals);
                if (eg1.X0(weather.getIcon(), "d", false)) {
                    visuals.icon = R.drawable.ic_new_haze;
                    visuals.widgetIcon = R.drawable.ic_widget_new_haze;
                } else {
                    visuals.icon = R.drawable.ic_new_haze_n;
                    visuals.widgetIcon = R.drawable.ic_widget_new_haze_n;
                }
            } else if (weather.getId() == 741) {
                applyGrayBlueBackground(weather.getIcon(), visuals);
                visuals.icon = R.drawable.ic_new_fog;
                visuals.widgetIcon = R.drawable.ic_widget_new_fog;
            } else if (weather.getId() == 771) {
                applyGrayBlueBackground(weather.getIcon(), visuals);
                visuals.icon = R.drawable.ic_new_squall;
                visuals.widgetIcon = R.drawable.ic_widget_new_squall;
            } else if (weather.getId() == 781) {
                applyGrayBlueBackground(weather.getIcon(), visuals);
                visuals.icon = R.drawable.ic_new_tornado;
                visuals.widgetIcon = R.drawable.ic_widget_new_tornado;
            } else if (weather.getId() == 731) {
                applyDirtyGrayBackground(weather.getIcon(), visuals);
                visuals.icon = R.drawable.ic_new_dust;
                visuals.widgetIcon = R.drawable.ic_widget_new_dust;
            } else if (weather.getId() == 751) {
                applyDirtyGrayBackground(weather.getIcon(), visuals);
                visuals.icon = R.drawable.ic_new_sand;
                visuals.widgetIcon = R.drawable.ic_widget_new_sand;
            } else if (weather.getId() == 762) {
                applyDirtyGrayBackground(weather.getIcon(), visuals);
                visuals.icon = R.drawable.ic_new_volcanic_ash;
                visuals.widgetIcon = R.drawable.ic_widget_new_volcanic_ash;
            } else {
                applyGrayBlueBackground(weather.getIcon(), visuals);
                visuals.icon = R.drawable.ic_new_mist;
                visuals.widgetIcon = R.drawable.ic_widget_new_mist;
            }
        }

        return visuals;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (packageName == null || packageName.length() <= 0) {
            return false;
        }
        String[] actions = ClientHolder.launcherActions;
        String foundAction = null;
        // The bound is fixed at 7, not actions.length, so ClientHolder.launcherActions must hold
        // at least seven entries or this throws ArrayIndexOutOfBoundsException. The loop stops at
        // the first action that has a matching activity.
        for (int i = 0; i < 7; i++) {
            String action = actions[i];
            Intent intent = new Intent(action).setPackage(packageName);
            // 128 is PackageManager.GET_META_DATA. Only whether any activity matches is used, so
            // the metadata itself is never read.
            if (context.getPackageManager().queryIntentActivities(intent, 128).iterator().hasNext()) {
                foundAction = action;
                break;
            }
        }
        return foundAction != null;
    }
    public static List listBackupFiles(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        File publicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);

        File file = new File(publicDir, "radarhome/backup");
        file.toString();
        // The folder is created on first use so that later listings find it. listFiles returns
        // null when the path is not a readable directory, and that case yields an empty list
        // rather than an error.
        if (!file.exists()) {
            file.mkdirs();
        }

        File[] fileList = file.listFiles(new ShedFileFilter());
        if (fileList == null) {
            List empty = Collections.emptyList();
            Intrinsics.checkNotNullExpressionValue(empty, "emptyList(...)");
            return empty;
        }

        // The order set by SortComparator(0) is kept through both mapping loops, so readers come
        // back in that order.
        Iterable sorted = (Iterable) qa.Y(fileList, new SortComparator(0));
        int sortedCount = hs.S0(sorted, 10);
        ArrayList uriList = new ArrayList(sortedCount);
        for (Iterator iter = sorted.iterator(); iter.hasNext(); ) {
            Object next = iter.next();
            File backupFile = (File) next;
            // The authority must match the FileProvider declared in the manifest. getUriForFile
            // throws IllegalArgumentException for a file outside the provider's configured paths,
            // which aborts the whole listing.
            uriList.add(FileProvider.getUriForFile(context, "com.weatherradarhome.weather.forecast.live.radar.aqi.android.provider", backupFile));
        }

        int uriListCount = hs.S0(uriList, 10);
        ArrayList backupReaders = new ArrayList(uriListCount);
        for (Iterator iter = uriList.iterator(); iter.hasNext(); ) {
            Object next = iter.next();
            Uri uri = (Uri) next;
            Object companion = BackupReader.Companion;
            Intrinsics.checkNotNull(uri);
            backupReaders.add(new BackupReader(context, uri));
        }

        return backupReaders;
    }
    public static bC0 mapClassModifier(ZP0 modality) {
        bC0 result;
        // A null modality maps to -1. Indices 1 to 4 come from the switch-map array, not from the
        // raw ordinal, so reordering the ZP0 constants keeps this mapping. Index 1, -1 and any
        // unmatched index all give FINAL.
        int i = modality == null ? -1 : KQ0.$SwitchMap$jaltetix$ZP0[modality.ordinal()];
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        result = bC0.FINAL;
                    } else {
                        result = bC0.SEALED;
                    }
                } else {
                    result = bC0.ABSTRACT;
                }
            } else {
                result = bC0.OPEN;
            }
        } else {
            result = bC0.FINAL;
        }
        return result;
    }

    public static IconShape parseConfig(String input) {
        List parts = eg1.w1(input, new String[]{"|"});
        // Expects exactly "v1" plus four fields separated by "|", e.g. "v1|a|b|c|d". The version
        // is checked before the count, so "v2|a|b|c|d" reports an unknown format rather than a
        // size error.
        if (!Intrinsics.areEqual(parts.get(0), "v1")) {
            throw new IllegalStateException("unknown config format".toString());
        } else if (parts.size() != 5) {
            throw new IllegalStateException("invalid arguments size".toString());
        } else {
            BezierInterpolator ignored = BezierInterpolator.c;
            BezierInterpolator x1 = LauncherHelper.q((String) parts.get(1));
            BezierInterpolator y1 = LauncherHelper.q((String) parts.get(2));
            BezierInterpolator x2 = LauncherHelper.q((String) parts.get(3));
            BezierInterpolator y2 = LauncherHelper.q((String) parts.get(4));
            // Fields 1 to 4 are passed in order as x1, y1, x2, y2.
            return new IconShape(x1, y1, x2, y2);
        }
    }
    @Override
    public Sj1 A(Object result) {
        Map map = (Map) result;
        int versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        return Bp1.x(null);
    }

    @Override
    public void A0(zb1 type) {
        tQ.R0(type);
    }

    @Override
    public boolean B(zb1 first, zb1 second) {
        return tQ.B0(first, second);
    }

    @Override
    public yq1 B0(tn type) {
        return tQ.V0(type);
    }

    @Override
    public cl0 C(cl0 type) {
        return tQ.C1(this, type);
    }

    @Override
    public oo1 C0(cl0 type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        xb1 simple = tQ.m(type);
        if (simple == null) {
            // Falls back to H when tQ.m gives null.
            simple = this.H(type);
        }

        return tQ.y1(simple);
    }

    @Override
    public Qo1 D(po1 constructor, int index) {
        return tQ.p0(constructor, index);
    }

    @Override
    public boolean D0(po1 constructor) {
        return tQ.K0(constructor);
    }

    @Override
    public boolean E(po1 constructor) {
        return tQ.J0(constructor);
    }

    @Override
    public List E0(cl0 type) {
        return tQ.m0(type);
    }

    @Override
    public bo1 F(zb1 type) {
        return tQ.g(type);
    }

    @Override
    public pl0 F0() {
        return this;
    }

    @Override
    public yq1 G(ArrayList types) {
        // An empty list is rejected, and a single element is returned as is. The intersection work
        // runs only for two or more types.
        int size = types.size();
        if (size == 0) {
            throw new IllegalStateException("Expected some types".toString());
        }

        yq1 result;
        if (size != 1) {
            ArrayList lowerBounds = new ArrayList(hs.S0(types, 10));
            Iterator iterator = types.iterator();
            boolean hasErrorType = false;
            boolean hasFlexibleType = false;
            while (iterator.hasNext()) {
                yq1 type = (yq1) iterator.next();
                hasErrorType = hasErrorType || NA.n(type);

                xb1 lowerBound;
                if (type instanceof xb1) {
                    lowerBound = (xb1) type;
                } else {
                    // Every element must be an xb1 or a QQ, and anything else throws rS(0). For a
                    // QQ, its field b goes into lowerBounds, and the second pass that builds
                    // upperBounds is triggered.
                    if (!(type instanceof QQ)) {
                        throw new rS(0);
                    }
                    Intrinsics.checkNotNullParameter(type, "<this>");
                    lowerBound = ((QQ) type).b;
                    hasFlexibleType = true;
                }

                lowerBounds.add(lowerBound);
            }

            // If NA.n holds for any element, the result is built from
            // YK.INTERSECTION_OF_ERROR_TYPES and the list's text, and no intersection is computed.
            if (hasErrorType) {
                result = ZK.c(YK.INTERSECTION_OF_ERROR_TYPES, types.toString());
            } else {
                Ko1 intersector = Ko1.a;
                if (!hasFlexibleType) {
                    result = intersector.b(lowerBounds);
                } else {
                    ArrayList upperBounds = new ArrayList(hs.S0(types, 10));
                    Iterator upperIterator = types.iterator();
                    while (upperIterator.hasNext()) {
                        upperBounds.add(FB.M((yq1) upperIterator.next()));
                    }

                    // With at least one QQ element, both lists are intersected separately and the
                    // two results are combined by Jj.s. Otherwise only lowerBounds is intersected.
                    result = Jj.s(intersector.b(lowerBounds), intersector.b(upperBounds));
                }
            }
        } else {
            result = (yq1) ks.E1(types);
        }

        return result;
    }

    @Override
    public boolean G0(tn receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        return receiver instanceof mn;
    }

    @Override
    public xb1 H(cl0 type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        QQ flexible = tQ.k(type);
        xb1 result;
        // The value of tQ.U0 on the result of tQ.k is preferred. When either step yields null, the
        // result of tQ.m is returned instead.
        if (flexible != null) {
            result = tQ.U0(flexible);
            if (result != null) {
                return result;
            }
        }
        result = tQ.m(type);
        Intrinsics.checkNotNull(result);
        return result;
    }

    @Override
    public Zo1 H0(bo1 arguments, int index) {
        Zo1 argument;
        Intrinsics.checkNotNullParameter(arguments, "<this>");
        // Only zb1 and S9 argument lists are supported, and any other kind throws with its text
        // and class name. v0 applies the same rule when counting.
        if (arguments instanceof zb1) {
            argument = tQ.l0((cl0) arguments, index);
        } else if (arguments instanceof S9) {
            Object element = ((S9) arguments).get(index);
            Intrinsics.checkNotNullExpressionValue(element, "get(index)");
            argument = (Zo1) element;
        } else {
            String text = String.valueOf(arguments);
            Class argumentsClass = arguments.getClass();
            throw new IllegalStateException(("unknown type argument list type: " + text + ", " + eX0.a.b(argumentsClass)).toString());
        }

        return argument;
    }

    @Override
    public int I(cl0 type) {
        return tQ.d(type);
    }

    @Override
    public Collection I0(po1 constructor) {
        return tQ.s1(constructor);
    }

    @Override
    public boolean J() {
        return false;
    }

    @Override
    public boolean J0(cl0 type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        xb1 simple = tQ.m(type);
        return (simple != null ? tQ.j(simple) : null) != null;
    }

    @Override
    public Collection K(WE classDescriptor) {
        return BJ.a;
    }

    @Override
    public pl0 K0() {
        return this;
    }

    @Override
    public xb1 L(zb1 type, boolean nullable) {
        return tQ.D1(type, nullable);
    }

    @Override
    public boolean L0(po1 constructor) {
        return tQ.G0(constructor);
    }

    @Override
    public void M(zb1 type, po1 constructor) {
    }

    @Override
    public Collection M0(LD0 name, WE classDescriptor) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return BJ.a;
    }

    @Override
    public Xk0 N(pQ0 proto, String flexibleId, xb1 lowerBound, xb1 upperBound) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(flexibleId, "flexibleId");
        Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
        Intrinsics.checkNotNullParameter(upperBound, "upperBound");
        // Always throws, whatever the arguments. l and y below likewise always throw.
        throw new IllegalArgumentException("This method should not be used.");
    }

    @Override
    public boolean O(cl0 type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        return tQ.N0(this.C0(type)) && !tQ.O0(type);
    }

    @Override
    public boolean P(cl0 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        return receiver instanceof AG0;
    }

    @Override
    public xb1 Q(cl0 type) {
        return tQ.m(type);
    }

    @Override
    public xb1 R(UQ type) {
        return tQ.B1(type);
    }

    public boolean R0(int level) {
        // android.util.Log.INFO is 4, so INFO, WARN, ERROR and ASSERT always pass. VERBOSE and
        // DEBUG pass only when the "FirebaseCrashlytics" tag is enabled for that level.
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    @Override
    public boolean S(Zo1 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        return receiver.a();
    }

    public void S0(NJ config) {
        // Classes are registered in pairs that share one encoder, so both classes of a pair are
        // encoded the same way. A new class needs its own line here.
        bg0 encoderConfig = (bg0) config;
        encoderConfig.a(Yx.class, pc.a);
        encoderConfig.a(md.class, pc.a);
        encoderConfig.a(Xx.class, vc.a);
        encoderConfig.a(vd.class, vc.a);
        encoderConfig.a(Fx.class, sc.a);
        encoderConfig.a(wd.class, sc.a);
        encoderConfig.a(Ex.class, tc.a);
        encoderConfig.a(xd.class, tc.a);
        encoderConfig.a(Wx.class, Lc.a);
        encoderConfig.a(Vd.class, Lc.a);
        encoderConfig.a(Vx.class, Kc.a);
        encoderConfig.a(Ud.class, Kc.a);
        encoderConfig.a(Gx.class, uc.a);
        encoderConfig.a(zd.class, uc.a);
        encoderConfig.a(Ux.class, Fc.a);
        encoderConfig.a(Bd.class, Fc.a);
        encoderConfig.a(Ox.class, wc.a);
        encoderConfig.a(Cd.class, wc.a);
        encoderConfig.a(Mx.class, yc.a);
        encoderConfig.a(Dd.class, yc.a);
        encoderConfig.a(Lx.class, Bc.a);
        encoderConfig.a(Hd.class, Bc.a);
        encoderConfig.a(Kx.class, Cc.a);
        encoderConfig.a(Jd.class, Cc.a);
        encoderConfig.a(Ix.class, zc.a);
        encoderConfig.a(Fd.class, zc.a);
        encoderConfig.a(Ax.class, nc.a);
        encoderConfig.a(pd.class, nc.a);
        encoderConfig.a(zx.class, mc.a);
        encoderConfig.a(qd.class, mc.a);
        encoderConfig.a(Jx.class, Ac.a);
        encoderConfig.a(Gd.class, Ac.a);
        encoderConfig.a(Hx.class, xc.a);
        encoderConfig.a(Ed.class, xc.a);
        encoderConfig.a(Bx.class, oc.a);
        encoderConfig.a(rd.class, oc.a);
        encoderConfig.a(Nx.class, Dc.a);
        encoderConfig.a(Ld.class, Dc.a);
        encoderConfig.a(Px.class, Ec.a);
        encoderConfig.a(Nd.class, Ec.a);
        encoderConfig.a(Qx.class, Gc.a);
        encoderConfig.a(Od.class, Gc.a);
        encoderConfig.a(Tx.class, Jc.a);
        encoderConfig.a(Sd.class, Jc.a);
        encoderConfig.a(Sx.class, Hc.a);
        encoderConfig.a(Qd.class, Hc.a);
        encoderConfig.a(Rx.class, Ic.a);
        encoderConfig.a(Rd.class, Ic.a);
        encoderConfig.a(Dx.class, qc.a);
        encoderConfig.a(sd.class, qc.a);
        encoderConfig.a(Cx.class, rc.a);
        encoderConfig.a(td.class, rc.a);
    }

    @Override
    public qU0 T(UQ type) {
        return tQ.l(type);
    }

    @Override
    public Collection U(WE classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return BJ.a;
    }

    @Override
    public boolean V(po1 first, po1 second) {
        return tQ.c(first, second);
    }

    @Override
    public Zo1 W(qn type) {
        return tQ.g1(type);
    }

    @Override
    public oo1 X(zb1 type) {
        return tQ.y1(type);
    }

    public boolean X0(cl0 type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        return type instanceof zb1 && tQ.M0((zb1) type);
    }

    @Override
    public void Y() {
    }

    @Override
    public void Z(ArrayList list) {
        // Both this callback and c below clear FetchState.inProgress, so another fetch can start
        // after success or failure alike.
        FetchState.inProgress = false;
    }

    @Override
    public void a(int level) {
    }

    @Override
    public List a0(po1 constructor) {
        return tQ.q0(constructor);
    }

    public List a1(String hostname) {
        try {
            Intrinsics.checkNotNullParameter(hostname, "hostname");
            try {
                // A NullPointerException from the lookup becomes an UnknownHostException with the
                // original as its cause, so callers see a single failure type. The outer catch
                // rethrows any Throwable unchecked, so the method needs no throws clause.
                InetAddress[] addresses = InetAddress.getAllByName(hostname);
                Intrinsics.checkNotNullExpressionValue(addresses, "getAllByName(hostname)");
                return qa.a0(addresses);
            } catch (NullPointerException e) {
                UnknownHostException exception = new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
                exception.initCause(e);
                throw exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void b(Bitmap bitmap) {
        // The bitmap is recycled at once, and the caller must not draw or read it afterwards.
        bitmap.recycle();
    }

    @Override
    public Pe1 b0(cl0 type) {
        return tQ.n(type);
    }

    public cl0 b1(cl0 type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        xb1 simple = tQ.m(type);
        if (simple != null) {
            xb1 nullable = tQ.D1(simple, true);
            if (nullable != null) {
                type = nullable;
            }
        }

        return type;
    }

    @Override
    public void c(Exception e) {
        FetchState.inProgress = false;
    }

    @Override
    public Object c0(Ig0 reader, float scale) throws q60 {
        boolean isArray;
        if (reader.z() == Gg0.BEGIN_ARRAY) {
            isArray = true;
        } else {
            isArray = false;
        }

        // The enclosing array is optional, and it is closed at the end only when it was opened
        // here. Both bare numbers and a bracketed list are accepted.
        if (isArray) {
            reader.a();
        }

        double red = reader.u();
        double green = reader.u();
        double blue = reader.u();
        double alpha = 1.0;
        // Alpha is optional and is read only when the next token is a number. Otherwise it stays
        // 1.0.
        if (reader.z() == Gg0.NUMBER) {
            alpha = reader.u();
        }

        if (isArray) {
            reader.e();
        }

        // Channels given in the 0..1 range are scaled up to 0..255.
        if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
            red *= 255.0;
            green *= 255.0;
            blue *= 255.0;
            // Alpha is scaled only inside the RGB check. With RGB in 0..1, an alpha of 255 passes
            // through unchanged. With RGB above 1, an alpha of 0.5 stays 0.5 and truncates to 0.
            if (alpha <= 1.0) {
                alpha *= 255.0;
            }
        }

        // Worked example: [1, 0.5, 0] scales to 255, 127.5 and 0, and alpha defaults to 1.0, which
        // becomes 255, giving argb(255, 255, 127, 0). The casts truncate rather than round. A
        // 0..255 colour whose channels are all at most 1, such as [1, 1, 1], is read as the 0..1
        // form and becomes white.
        return Color.argb((int) alpha, (int) red, (int) green, (int) blue);
    }

    @Override
    public Object convert(Object value) {
        return (FZ0) value;
    }

    @Override
    public Bitmap d(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public pl0 d0(ol0 color, rl0 left, rl0 right) {
        return this;
    }

    @Override
    public boolean e(zb1 type) {
        return tQ.M0(type);
    }

    @Override
    public xb1 e0(qD type) {
        return tQ.c1(type);
    }

    @Override
    public QQ f(cl0 type) {
        return tQ.k(type);
    }

    @Override
    public pl0 f0(Object key, Object value, Comparator comparator) {
        // The new ql0 gets instanceY for both children. Together with m0 returning this, isEmpty
        // true, size 0 and null key and value, an instance of this class stands in as an empty
        // node.
        WeatherTypeContext empty = WeatherTypeContext.instanceY;
        return new ql0(key, value, empty, empty);
    }

    @Override
    public xb1 g(cl0 type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        QQ flexible = tQ.k(type);
        xb1 result;
        // Same order as H, with tQ.B1 in place of tQ.U0.
        if (flexible != null) {
            result = tQ.B1(flexible);
            if (result != null) {
                return result;
            }
        }
        result = tQ.m(type);
        Intrinsics.checkNotNull(result);
        return result;
    }

    @Override
    public boolean g0(yq1 type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        // True when the results of H and g disagree under tQ.M0.
        return tQ.M0(this.H(type)) != tQ.M0(this.g(type));
    }

    @Override
    public Object getKey() {
        return null;
    }

    @Override
    public Object getValue() {
        return null;
    }

    @Override
    public boolean h(zb1 type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        return tQ.J0(tQ.y1(type));
    }

    @Override
    public Iterable h0(Object node) {
        es1 current = (es1) node;
        int ignored = GE.a;
        Collection children = ((gs1) current).g();
        ArrayList islandList = new ArrayList(hs.S0(children, 10));
        Iterator it = children.iterator();
        while (it.hasNext()) {
            es1 islandNode = (es1) it.next();
            islandList.add(((gs1) islandNode).a());
        }
        return islandList;
    }

    @Override
    public pl0 i() {
        return this;
    }

    @Override
    public vp1 i0(Zo1 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        ms1 projectionKind = receiver.c();
        Intrinsics.checkNotNullExpressionValue(projectionKind, "this.projectionKind");
        return Bp1.q(projectionKind);
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public yq1 j(Zo1 receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        return receiver.getType().y0();
    }

    @Override
    public yq1 j0(zb1 first, zb1 second) {
        return tQ.y(this, first, second);
    }

    @Override
    public boolean k(zb1 type) {
        return tQ.H0(type);
    }

    @Override
    public boolean k0(po1 constructor) {
        return tQ.E0(constructor);
    }

    @Override
    public void l(gm descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        throw new IllegalStateException("Cannot infer visibility for " + descriptor);
    }

    @Override
    public boolean l0(zb1 type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        return tQ.D0(tQ.y1(type));
    }

    @Override
    public Bitmap m(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public pl0 m0(Object key, Comparator comparator) {
        return this;
    }

    @Override
    public Collection n(zb1 type) {
        return tQ.f1(this, type);
    }

    @Override
    public boolean n0(zb1 type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        xb1 simple = tQ.m(type);
        return (simple != null ? tQ.i(this, simple) : null) != null;
    }

    @Override
    public tn o(zb1 type) {
        return tQ.i(this, type);
    }

    @Override
    public Collection o0(WE classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return BJ.a;
    }

    @Override
    public void onError(Throwable e) {
        e.getMessage();
    }

    @Override
    public void onSuccess(y60 result) {
    }

    @Override
    public xb1 p(zb1 type, ln attributes) {
        return tQ.o(type, attributes);
    }

    @Override
    public boolean p0(po1 constructor) {
        return tQ.C0(constructor);
    }

    @Override
    public boolean q(Qo1 parameter, po1 constructor) {
        return tQ.A0(parameter, constructor);
    }

    @Override
    public void q0(zb1 type) {
        tQ.S0(type);
    }

    @Override
    public zb1 r(zb1 type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        // The type is replaced only when both tQ.j and tQ.c1 give non-null. Otherwise the argument
        // comes back unchanged, as it does in b1.
        pD wrapper = tQ.j(type);
        if (wrapper != null) {
            xb1 inner = tQ.c1(wrapper);
            if (inner != null) {
                type = inner;
            }
        }

        return type;
    }

    @Override
    public uF0 r0(tn type) {
        return tQ.x1(type);
    }

    @Override
    public xb1 s(UQ type) {
        return tQ.U0(type);
    }

    @Override
    public Zo1 s0(zb1 type, int index) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        // An index outside 0 up to tQ.d(type), exclusive, returns null instead of throwing. w0
        // below does no such check.
        if (index >= 0 && index < tQ.d(type)) {
            return tQ.l0(type, index);
        }

        return null;
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public Oo1 t(UW0 javaTypeParameter) {
        Intrinsics.checkNotNullParameter(javaTypeParameter, "javaTypeParameter");
        return null;
    }

    @Override
    public ln t0(tn type) {
        return tQ.p(type);
    }

    @Override
    public boolean u(po1 constructor) {
        return tQ.D0(constructor);
    }

    @Override
    public Rp u0(zb1 type) {
        return tQ.r1(this, type);
    }

    @Override
    public vp1 v(Qo1 parameter) {
        return tQ.y0(parameter);
    }

    @Override
    public int v0(bo1 arguments) {
        int count;
        Intrinsics.checkNotNullParameter(arguments, "<this>");
        if (arguments instanceof zb1) {
            count = tQ.d((cl0) arguments);
        } else if (arguments instanceof S9) {
            count = ((S9) arguments).size();
        } else {
            String text = String.valueOf(arguments);
            Class argumentsClass = arguments.getClass();
            throw new IllegalStateException(("unknown type argument list type: " + text + ", " + eX0.a.b(argumentsClass)).toString());
        }

        return count;
    }

    @Override
    public pD w(zb1 type) {
        return tQ.j(type);
    }

    @Override
    public Zo1 w0(cl0 type, int index) {
        return tQ.l0(type, index);
    }

    @Override
    public yq1 x(cl0 type) {
        return tQ.W0(type);
    }

    @Override
    public void x0(cl0 type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        tQ.k(type);
    }

    @Override
    public void y(G descriptor, ArrayList list) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        throw new IllegalStateException("Incomplete hierarchy for class " + descriptor.getName() + ", unresolved classes " + list);
    }

    @Override
    public int y0(po1 constructor) {
        return tQ.d1(constructor);
    }

    @Override
    public boolean z(tn type) {
        return tQ.Q0(type);
    }

    @Override
    public boolean z0(po1 constructor) {
        return tQ.N0(constructor);
    }

    @Override
    public AK1 zza(Class messageType) {
        // The type is checked before any reflection, so an unsupported class fails with
        // IllegalArgumentException. Any failure while building the info is wrapped in a
        // RuntimeException naming the class.
        if (!aK1.class.isAssignableFrom(messageType)) {
            throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
        }

        try {
            return (AK1) aK1.f(messageType.asSubclass(aK1.class)).d(3);
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
        }
    }

    @Override
    public boolean zzb(Class messageType) {
        return aK1.class.isAssignableFrom(messageType);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
