/*
 * Maps weather codes and icon strings to drawables, parses corner-shape and interpolator config
 * strings, lists backup files as readers, and implements many callback, converter and Kotlin
 * type-system interfaces on one object with no instance fields. The static helpers work on their
 * own, and buildWeatherBackground calls the four apply*Background helpers to pick day or night
 * art. Most type-system methods forward to SimpleClassicTypeSystemContext.INSTANCE, and a few
 * build on each other: C0 and O use H, and g0 compares H with g. The only shared state is in
 * static fields: the caches here, CacheHolder.instance and FetchState.inProgress.
 */
package jaltetix;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.FlexibleTypeDeserializer;
import kotlin.reflect.jvm.internal.impl.utils.DFS;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedType;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypesKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt;
import kotlin.reflect.jvm.internal.impl.types.NotNullTypeParameter;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext;
import kotlin.reflect.jvm.internal.impl.types.checker.TypeIntersector;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;
import kotlin.reflect.jvm.internal.impl.types.model.ArgumentList;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.DefinitelyNotNullTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.DynamicTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContextKt;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.google.firebase.encoders.config.EncoderConfig;
import android.util.LruCache;

import androidx.core.content.FileProvider;

import com.android.launcher3.R;
import com.lorrovia.app.android.weathersdk.domain.models.CurrentlySys;
import com.lorrovia.app.android.weathersdk.domain.models.Weather;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import okhttp3.ResponseBody;
import retrofit2.Converter;

import java.io.File;
import java.io.IOException;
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
import java.util.concurrent.TimeUnit;

public class WeatherTypeContext implements J2, Converter, FlexibleTypeDeserializer, Jw, DFS.Neighbors, ErrorReporter, ye0, Te0, pl0, gN0, OK, Sp, Bh1, To1, xh1, DK1, Vh,
        Ew, C60, FG, C40, ValueCallback {
    /** The answer of a request whose caller reads none (DeferredInitTask2's beacon ping): left unread. */
    @Override
    public void onSuccess(okhttp3.Response response) {
        // Closing the response releases the connection it holds, even though its body is never
        // consumed.
        response.close();
    }

    /**
     * Each of these is a separate instance of this class. The class declares no instance fields,
     * so they all behave alike and differ only by identity.
     */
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
    /**
     * An Android LruCache with maximum size 16. With the default sizeOf each entry counts as one,
     * so it holds up to 16 entries and drops the least recently used one when a 17th is added.
     */
    public static final LruCache sixteenSlotCache = new LruCache(16);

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
        // The suffix test is case-sensitive: "10d" picks the day drawable, while "10n", "10D" or
        // any other ending picks the _n variant. The other three apply helpers follow the same
        // rule.
        if (StringsKt.endsWith(icon, "d", false)) {
            visuals.background = R.drawable.bg_new_weather_blue;
        } else {
            visuals.background = R.drawable.bg_new_weather_blue_n;
        }
    }

    /**
     * Dark blue background (day/night).
     */
    public static void applyDarkBlueBackground(String icon, WeatherVisuals visuals) {
        if (StringsKt.endsWith(icon, "d", false)) {
            visuals.background = R.drawable.bg_new_weather_dark_blue;
        } else {
            visuals.background = R.drawable.bg_new_weather_dark_blue_n;
        }
    }

    /**
     * Gray/blue background (day/night).
     */
    public static void applyGrayBlueBackground(String icon, WeatherVisuals visuals) {
        if (StringsKt.endsWith(icon, "d", false)) {
            visuals.background = R.drawable.bg_new_weather_gray_blue;
        } else {
            visuals.background = R.drawable.bg_new_weather_gray_blue_n;
        }
    }

    /**
     * Dirty gray background (day/night).
     */
    public static void applyDirtyGrayBackground(String icon, WeatherVisuals visuals) {
        if (StringsKt.endsWith(icon, "d", false)) {
            visuals.background = R.drawable.bg_new_weather_dirty_gray;
        } else {
            visuals.background = R.drawable.bg_new_weather_dirty_gray_n;
        }
    }


    public static FloatLimits parseCornerShape(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // A null value throws in the check above, before the switch. The match is exact and
        // case-sensitive, so "Squircle" or a padded value falls to default and throws. "squircle"
        // and "cubic" both return FloatLimits.c, so two names map to one value.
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

    public static CacheHolder getSharedWeatherCache(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The holder is built on the first call from the application context, not from the context
        // passed in. Every later call returns that same object, whatever context it passes.
        if (CacheHolder.instance == null) {
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            CacheHolder.instance = new CacheHolder(applicationContext);
        }
        CacheHolder executorService = CacheHolder.instance;
        Intrinsics.checkNotNull(executorService);
        return executorService;
    }

    public static ParsedRecord createTimestampedEntry(int version, String path) throws ParseException {
        // The timestamp is the current time, formatted by the shared BackupReader.dateFormat.
        // ParsedRecord receives path, then version, then that formatted text.
        String format = BackupReader.dateFormat.format(new Date());
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return new ParsedRecord(path, version, format);
    }

    public static WeatherVisuals buildWeatherBackground(Weather weather, CurrentlySys sys) {
        Intrinsics.checkNotNullParameter(weather, "weather");

        // These are the starting values: the clear-sky background and icons, with plainSky true.
        // An icon whose prefix matches none of the branches below, including an empty icon, gets
        // them back unchanged.
        WeatherVisuals visuals = new WeatherVisuals();
        visuals.background = R.drawable.bg_new_weather_sky_blue;
        visuals.icon = R.drawable.ic_new_clear_sky;
        visuals.widgetIcon = R.drawable.ic_widget_new_clear_sky;
        visuals.plainSky = true;

        // isDaytime defaults to false, so with no sys every branch that reads it picks the night
        // background. sys gives sunrise and sunset in seconds, which are converted to milliseconds
        // before the comparison with the current time, and both ends count as day. Example: a
        // sunrise of 3600 s becomes 3,600,000 ms.
        visuals.isDaytime = false;
        if (sys != null) {
            long sunrise = TimeUnit.SECONDS.toMillis(sys.getSunrise());
            long sunset = TimeUnit.SECONDS.toMillis(sys.getSunset());
            long now = System.currentTimeMillis();
            visuals.isDaytime = sunrise <= now && now <= sunset;
        }

        // Icon prefixes are tested in this order and the first match wins. In this branch the
        // background follows isDaytime from sys, but the icon follows the icon's own "d" suffix,
        // so the two can differ. Example: icon "01n" with sys reporting day gives the day
        // background with the night clear-sky icon.
        if (StringsKt.startsWith(weather.getIcon(), "01", false)) {
            visuals.plainSky = false;
            visuals.background = visuals.isDaytime
                    ? R.drawable.bg_new_weather_sky_blue
                    : R.drawable.bg_new_weather_sky_blue_n;
            if (StringsKt.endsWith(weather.getIcon(), "d", false)) {
                visuals.icon = R.drawable.ic_new_clear_sky;
                visuals.widgetIcon = R.drawable.ic_widget_new_clear_sky;
            } else {
                visuals.icon = R.drawable.ic_new_clear_sky_n;
                visuals.widgetIcon = R.drawable.ic_widget_new_clear_sky_n;
            }
        } else if (StringsKt.startsWith(weather.getIcon(), "02", false) ||
                StringsKt.startsWith(weather.getIcon(), "03", false) ||
                StringsKt.startsWith(weather.getIcon(), "04", false)) {
            visuals.plainSky = false;
            visuals.background = visuals.isDaytime
                    ? R.drawable.bg_new_weather_sky_blue
                    : R.drawable.bg_new_weather_sky_blue_n;
            // Ids 802, 803 and 804 get the cloudy icons. Any other id under these three prefixes,
            // such as 801, gets scattered clouds, because the id and the prefix are tested
            // separately.
            if (weather.getId() == 802 || weather.getId() == 803 || weather.getId() == 804) {
                visuals.icon = R.drawable.ic_new_cloudy;
                visuals.widgetIcon = R.drawable.ic_widget_new_cloudy;
            } else {
                visuals.icon = R.drawable.ic_new_scattered_clouds;
                visuals.widgetIcon = R.drawable.ic_widget_new_scattered_clouds;
            }
        } else if (StringsKt.startsWith(weather.getIcon(), "09", false)) {
            // Here the background follows the icon suffix, not isDaytime, so "09n" gives the night
            // blue background even when sys says day. Ids 521, 522 and 531 take the showers icon
            // with the heavy-rain widget icon, and every other id takes drizzle.
            applyBlueBackground(weather.getIcon(), visuals);
            if (weather.getId() == 521 || weather.getId() == 522 || weather.getId() == 531) {
                visuals.icon = R.drawable.ic_new_rain_showers;
                visuals.widgetIcon = R.drawable.ic_widget_new_heavy_rain;
            } else {
                visuals.icon = R.drawable.ic_new_drizzle;
                visuals.widgetIcon = R.drawable.ic_widget_new_drizzle;
            }
        } else if (StringsKt.startsWith(weather.getIcon(), "13", false)) {
            // Only 511, 602 and 611 get the blue background chosen by the icon suffix. Every other
            // id under "13" falls to default, which clears plainSky and uses the sky-blue
            // background chosen by isDaytime, with the snow icons.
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
        } else if (StringsKt.startsWith(weather.getIcon(), "11", false)) {
            // Every id under "11" gets the same thunderstorm icons on the dark blue background
            // chosen by the icon suffix.
            applyDarkBlueBackground(weather.getIcon(), visuals);
            visuals.icon = R.drawable.ic_new_thunderstorms;
            visuals.widgetIcon = R.drawable.ic_widget_new_thunderstorms;
        } else if (StringsKt.startsWith(weather.getIcon(), "10", false)) {
            // Example: icon "10n" with id 503 gives the night dark blue background and the
            // heavy-rain icons. Id 504 gives extreme rain on the same background. Id 500 falls to
            // default, with the plain blue background and the rain icons.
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
        } else if (StringsKt.startsWith(weather.getIcon(), "50", false)) {
            // Under "50" the id picks both icon and background. 711, 721, 741, 771 and 781 use
            // gray-blue; 731, 751 and 762 use dirty gray; any other id, such as 701, gets the mist
            // icons on gray-blue. Only 721 also picks a day or night icon from the "d" suffix.
            if (weather.getId() == 711) {
                applyGrayBlueBackground(weather.getIcon(), visuals);
                visuals.icon = R.drawable.ic_new_smoke;
                visuals.widgetIcon = R.drawable.ic_widget_new_smoke;
            } else if (weather.getId() == 721) {
                applyGrayBlueBackground(weather.getIcon(), visuals);
                if (StringsKt.endsWith(weather.getIcon(), "d", false)) {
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

        // plainSky is false only where the sky-blue background was chosen by isDaytime: the "01"
        // branch, the "02" to "04" branch and the default "13" case. It stays true on the "09",
        // "11", "10" and "50" branches, for ids 511, 602 and 611, and when no prefix matches.
        return visuals;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null or empty package name returns false before any PackageManager query is made.
        if (packageName == null || packageName.length() <= 0) {
            return false;
        }
        String[] actions = CacheHolder.intentActions;
        String foundAction = null;
        // The bound is fixed at 7, not actions.length, so CacheHolder.intentActions must hold
        // at least seven entries or this throws ArrayIndexOutOfBoundsException. The loop stops at
        // the first action that has a matching activity.
        for (int i = 0; i < 7; i++) {
            String action = actions[i];
            Intent intent = new Intent(action).setPackage(packageName);
            // Only whether any activity matches is used, so the metadata itself is never read.
            if (context.getPackageManager().queryIntentActivities(intent, PackageManager.GET_META_DATA).iterator().hasNext()) {
                foundAction = action;
                break;
            }
        }
        // The result is true exactly when one of the probed actions resolves to an activity in
        // that package. foundAction is kept only to test for that.
        return foundAction != null;
    }
    public static List listBackupFiles(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // The folder is Documents/radarhome/backup on shared external storage, and it is created
        // when missing. listFiles gives null when the path is not a readable directory, for
        // example when mkdirs failed, and that case returns an empty list instead of throwing.
        File publicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);

        File file = new File(publicDir, "radarhome/backup");
        file.toString();
        if (!file.exists()) {
            file.mkdirs();
        }

        File[] fileList = file.listFiles(new ShedFileFilter());
        if (fileList == null) {
            List empty = Collections.emptyList();
            Intrinsics.checkNotNullExpressionValue(empty, "emptyList(...)");
            return empty;
        }

        // Files that pass ShedFileFilter are ordered by SortComparator(0) and keep that order
        // through both mappings below. Each becomes a content URI from FileProvider under the
        // fixed authority, and the file must lie under a path configured for that provider or
        // getUriForFile throws IllegalArgumentException.
        Iterable sorted = (Iterable) ArraysKt.sortedWith(fileList, new SortComparator(0));
        // collectionSizeOrDefault takes the size of the input when it is a Collection and falls
        // back to 10 otherwise. It only sets the initial capacity of the list, not its contents.
        int sortedCount = CollectionsKt.collectionSizeOrDefault(sorted, 10);
        ArrayList uriList = new ArrayList(sortedCount);
        for (Iterator iter = sorted.iterator(); iter.hasNext(); ) {
            Object next = iter.next();
            File backupFile = (File) next;
            uriList.add(FileProvider.getUriForFile(context, "com.weatherradarhome.weather.forecast.live.radar.aqi.android.provider", backupFile));
        }

        int uriListCount = CollectionsKt.collectionSizeOrDefault(uriList, 10);
        ArrayList backupReaders = new ArrayList(uriListCount);
        for (Iterator iter = uriList.iterator(); iter.hasNext(); ) {
            Object next = iter.next();
            Uri uri = (Uri) next;
            Object companion = BackupReader.Companion;
            Intrinsics.checkNotNull(uri);
            // Each reader gets the context and one URI, so the returned list holds one reader per
            // filtered file, in sorted order.
            backupReaders.add(new BackupReader(context, uri));
        }

        return backupReaders;
    }
    public static Modality mapClassModifier(ProtoBuf.Modality modality) {
        Modality result;
        // A null modality maps to -1. Indices 1 to 4 are the ordinal plus one (FINAL, OPEN,
        // ABSTRACT, SEALED). Index 1, -1 and any unmatched index all give FINAL.
        int i = modality == null ? -1 : modality.ordinal() + 1;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        result = Modality.FINAL;
                    } else {
                        result = Modality.SEALED;
                    }
                } else {
                    result = Modality.ABSTRACT;
                }
            } else {
                result = Modality.OPEN;
            }
        } else {
            result = Modality.FINAL;
        }
        return result;
    }

    public static IconShape parseConfig(String input) {
        // Splits on every "|" with no limit and keeps empty fields, so "v1|a||c|d" gives five
        // parts with an empty third one. The version tag is checked before the count, so a wrong
        // tag is reported even when the count is also wrong. An empty string splits into one part
        // and fails the tag check.
        List parts = StringsKt.split(input, new String[]{"|"}, false, 0);
        if (!Intrinsics.areEqual(parts.get(0), "v1")) {
            throw new IllegalStateException("unknown config format".toString());
        } else if (parts.size() != 5) {
            throw new IllegalStateException("invalid arguments size".toString());
        } else {
            BezierInterpolator ignored = BezierInterpolator.c;
            // Fields one to four become x1, y1, x2 and y2, in that order. How each text is read,
            // and what happens on a bad one, is left to BezierInterpolator.fromString.
            BezierInterpolator x1 = BezierInterpolator.fromString((String) parts.get(1));
            BezierInterpolator y1 = BezierInterpolator.fromString((String) parts.get(2));
            BezierInterpolator x2 = BezierInterpolator.fromString((String) parts.get(3));
            BezierInterpolator y2 = BezierInterpolator.fromString((String) parts.get(4));
            return new IconShape(x1, y1, x2, y2);
        }
    }
    @Override
    public Task A(Object result) {
        // result must be a Map or null, or the cast throws ClassCastException. Its contents are
        // not read, and the returned Task is already complete with a null result.
        Map map = (Map) result;
        int versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        return Tasks.forResult(null);
    }

    @Override
    public void A0(SimpleTypeMarker type) {
        SimpleClassicTypeSystemContext.INSTANCE.isStubType(type);
    }

    @Override
    public boolean B(SimpleTypeMarker first, SimpleTypeMarker second) {
        // Forwards to the shared SimpleClassicTypeSystemContext.INSTANCE. Most type-system members
        // below do the same with one call and add at most a cast to the concrete reflection type.
        return SimpleClassicTypeSystemContext.INSTANCE.identicalArguments(first, second);
    }

    @Override
    public UnwrappedType B0(CapturedTypeMarker type) {
        // The cast expects lowerType to return an UnwrappedType. Any other result throws
        // ClassCastException here, not in the caller.
        return (UnwrappedType) SimpleClassicTypeSystemContext.INSTANCE.lowerType(type);
    }

    @Override
    public KotlinTypeMarker C(KotlinTypeMarker type) {
        return SimpleClassicTypeSystemContext.INSTANCE.makeNullable(type);
    }

    @Override
    public TypeConstructorMarker C0(KotlinTypeMarker type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        // A simple type yields its constructor directly. When asSimpleType gives null, H supplies
        // a simple type, the lower bound of the flexible form when there is one, and that type's
        // constructor is returned. If H finds neither form, its checkNotNull throws.
        SimpleType simple = (SimpleType) SimpleClassicTypeSystemContext.INSTANCE.asSimpleType(type);
        if (simple == null) {
            // Falls back to H when asSimpleType gives null.
            simple = this.H(type);
        }

        return SimpleClassicTypeSystemContext.INSTANCE.typeConstructor(simple);
    }

    @Override
    public TypeParameterMarker D(TypeConstructorMarker constructor, int index) {
        return SimpleClassicTypeSystemContext.INSTANCE.getParameter(constructor, index);
    }

    @Override
    public boolean D0(TypeConstructorMarker constructor) {
        return SimpleClassicTypeSystemContext.INSTANCE.isDenotable(constructor);
    }

    @Override
    public boolean E(TypeConstructorMarker constructor) {
        return SimpleClassicTypeSystemContext.INSTANCE.isClassTypeConstructor(constructor);
    }

    @Override
    public List E0(KotlinTypeMarker type) {
        return SimpleClassicTypeSystemContext.INSTANCE.getArguments(type);
    }

    @Override
    public TypeArgumentListMarker F(SimpleTypeMarker type) {
        return SimpleClassicTypeSystemContext.INSTANCE.asArgumentList(type);
    }

    @Override
    public pl0 F0() {
        // F0, K0, i and m0 all return this same object, so chaining through any of them stays on
        // this WeatherTypeContext. m0 ignores its key and comparator.
        return this;
    }

    @Override
    public UnwrappedType G(ArrayList types) {
        int size = types.size();
        // An empty list throws before any work. A one-element list returns that element unchanged,
        // with no intersection and no error check.
        if (size == 0) {
            throw new IllegalStateException("Expected some types".toString());
        }

        UnwrappedType result;
        if (size != 1) {
            // Example: with A and B both simple, lowerBounds becomes [A, B] and is intersected.
            // With A simple and F flexible, lowerBounds becomes [A, lower bound of F],
            // hasFlexibleType is set, and an upper list is built afterwards.
            ArrayList lowerBounds = new ArrayList(CollectionsKt.collectionSizeOrDefault(types, 10));
            Iterator iterator = types.iterator();
            boolean hasErrorType = false;
            boolean hasFlexibleType = false;
            while (iterator.hasNext()) {
                UnwrappedType type = (UnwrappedType) iterator.next();
                // The error flag is only recorded here and the loop still visits every element. An
                // element that is neither simple nor flexible therefore throws even after an error
                // type was seen.
                hasErrorType = hasErrorType || KotlinTypeKt.isError(type);

                SimpleType lowerBound;
                if (type instanceof SimpleType) {
                    lowerBound = (SimpleType) type;
                } else {
                    // Every element must be a SimpleType or a FlexibleType, and anything else throws
                    // NoWhenBranchMatchedException. For a FlexibleType, its lower bound goes into lowerBounds, and the second pass that builds
                    // upperBounds is triggered.
                    if (!(type instanceof FlexibleType)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Intrinsics.checkNotNullParameter(type, "<this>");
                    lowerBound = ((FlexibleType) type).getLowerBound();
                    hasFlexibleType = true;
                }

                lowerBounds.add(lowerBound);
            }

            // Error types win over flexibility. Any error element makes the result one error type
            // whose text is the whole list's toString, and no intersection is attempted.
            if (hasErrorType) {
                result = ErrorUtils.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, types.toString());
            } else {
                TypeIntersector intersector = TypeIntersector.INSTANCE;
                if (!hasFlexibleType) {
                    result = intersector.intersectTypes$descriptors(lowerBounds);
                } else {
                    ArrayList upperBounds = new ArrayList(CollectionsKt.collectionSizeOrDefault(types, 10));
                    Iterator upperIterator = types.iterator();
                    while (upperIterator.hasNext()) {
                        // upperBounds holds the upperIfFlexible result of each element, in the
                        // same order as lowerBounds, so the two lists line up index by index.
                        upperBounds.add(FlexibleTypesKt.upperIfFlexible((UnwrappedType) upperIterator.next()));
                    }

                    // With at least one FlexibleType element, both lists are intersected separately and the
                    // two results are combined by Jj.s. Otherwise only lowerBounds is intersected.
                    result = KotlinTypeFactory.flexibleType(intersector.intersectTypes$descriptors(lowerBounds), intersector.intersectTypes$descriptors(upperBounds));
                }
            }
        } else {
            result = (UnwrappedType) CollectionsKt.single(types);
        }

        return result;
    }

    @Override
    public boolean G0(CapturedTypeMarker receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // Only the reflection CapturedType class counts. Any other CapturedTypeMarker
        // implementation gives false.
        return receiver instanceof CapturedType;
    }

    @Override
    public SimpleType H(KotlinTypeMarker type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        FlexibleType flexible = (FlexibleType) SimpleClassicTypeSystemContext.INSTANCE.asFlexibleType(type);
        SimpleType result;
        // The value of lowerBound on the result of asFlexibleType is preferred. When either step yields null, the
        // result of asSimpleType is returned instead.
        if (flexible != null) {
            result = (SimpleType) SimpleClassicTypeSystemContext.INSTANCE.lowerBound(flexible);
            if (result != null) {
                return result;
            }
        }
        result = (SimpleType) SimpleClassicTypeSystemContext.INSTANCE.asSimpleType(type);
        // When asSimpleType also gives null, checkNotNull throws NullPointerException. Callers
        // such as C0 and g0 therefore need a type that has a flexible or a simple form.
        Intrinsics.checkNotNull(result);
        return result;
    }

    @Override
    public TypeProjection H0(TypeArgumentListMarker arguments, int index) {
        TypeProjection argument;
        Intrinsics.checkNotNullParameter(arguments, "<this>");
        // Only SimpleTypeMarker and ArgumentList argument lists are supported, and any other kind throws with its text
        // and class name. v0 applies the same rule when counting.
        if (arguments instanceof SimpleTypeMarker) {
            // For a simple type the index goes to getArgument, and for an ArgumentList to its get.
            // Neither path checks the range here, unlike s0, so an out-of-range index is left to
            // those calls.
            argument = (TypeProjection) SimpleClassicTypeSystemContext.INSTANCE.getArgument((KotlinTypeMarker) arguments, index);
        } else if (arguments instanceof ArgumentList) {
            Object element = ((ArgumentList) arguments).get(index);
            Intrinsics.checkNotNullExpressionValue(element, "get(index)");
            argument = (TypeProjection) element;
        } else {
            String text = String.valueOf(arguments);
            Class argumentsClass = arguments.getClass();
            throw new IllegalStateException(("unknown type argument list type: " + text + ", " + Reflection.getOrCreateKotlinClass(argumentsClass)).toString());
        }

        return argument;
    }

    @Override
    public int I(KotlinTypeMarker type) {
        return SimpleClassicTypeSystemContext.INSTANCE.argumentsCount(type);
    }

    @Override
    public Collection I0(TypeConstructorMarker constructor) {
        return SimpleClassicTypeSystemContext.INSTANCE.supertypes(constructor);
    }

    @Override
    public boolean J() {
        return false;
    }

    @Override
    public boolean J0(KotlinTypeMarker type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        // True only when the type has a simple form and that form is definitely-not-null. A null
        // asSimpleType short-circuits to false without calling asDefinitelyNotNullType.
        SimpleType simple = (SimpleType) SimpleClassicTypeSystemContext.INSTANCE.asSimpleType(type);
        return (simple != null ? SimpleClassicTypeSystemContext.INSTANCE.asDefinitelyNotNullType(simple) : null) != null;
    }

    @Override
    public Collection K(ClassDescriptor classDescriptor) {
        // K, U and o0 return an empty list for every class descriptor, and M0 does the same for
        // every name. Only U, M0 and o0 check their arguments for null first.
        return CollectionsKt.emptyList();
    }

    @Override
    public pl0 K0() {
        return this;
    }

    @Override
    public SimpleType L(SimpleTypeMarker type, boolean nullable) {
        return (SimpleType) SimpleClassicTypeSystemContext.INSTANCE.withNullability(type, nullable);
    }

    @Override
    public boolean L0(TypeConstructorMarker constructor) {
        return SimpleClassicTypeSystemContext.INSTANCE.isIntersection(constructor);
    }

    @Override
    public void M(SimpleTypeMarker type, TypeConstructorMarker constructor) {
    }

    @Override
    public Collection M0(Name name, ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return CollectionsKt.emptyList();
    }

    @Override
    public KotlinType create(ProtoBuf.Type proto, String flexibleId, SimpleType lowerBound, SimpleType upperBound) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(flexibleId, "flexibleId");
        Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
        Intrinsics.checkNotNullParameter(upperBound, "upperBound");
        // Always throws, whatever the arguments. reportCannotInferVisibility and reportIncompleteHierarchy below likewise always throw.
        throw new IllegalArgumentException("This method should not be used.");
    }

    @Override
    public boolean O(KotlinTypeMarker type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        // Example: non-null Nothing gives true. Nothing? fails the isNullableType test and gives
        // false, and so does any type whose constructor, found through C0, is not Nothing.
        return SimpleClassicTypeSystemContext.INSTANCE.isNothingConstructor(this.C0(type)) && !SimpleClassicTypeSystemContext.INSTANCE.isNullableType(type);
    }

    @Override
    public boolean P(KotlinTypeMarker receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // Only the reflection NotNullTypeParameter class counts, whatever the marker's
        // nullability.
        return receiver instanceof NotNullTypeParameter;
    }

    @Override
    public SimpleType Q(KotlinTypeMarker type) {
        return (SimpleType) SimpleClassicTypeSystemContext.INSTANCE.asSimpleType(type);
    }

    @Override
    public SimpleType R(FlexibleTypeMarker type) {
        // R gives the upper bound and s the lower bound of a flexible marker, without the
        // simple-type fallback that g and H add.
        return (SimpleType) SimpleClassicTypeSystemContext.INSTANCE.upperBound(type);
    }

    public boolean R0(int level) {
        // INFO, WARN, ERROR and ASSERT always pass. VERBOSE and
        // DEBUG pass only when the "FirebaseCrashlytics" tag is enabled for that level.
        return Log.INFO <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    public void S0(EncoderConfig config) {
        EncoderConfig encoderConfig = config;
        // Registers 26 encoder objects, each for exactly two classes, so both classes of a pair
        // are written by the same encoder. A null config throws NullPointerException on the first
        // registerEncoder call.
        encoderConfig.registerEncoder(Yx.class, pc.a);
        encoderConfig.registerEncoder(md.class, pc.a);
        encoderConfig.registerEncoder(Xx.class, vc.a);
        encoderConfig.registerEncoder(vd.class, vc.a);
        encoderConfig.registerEncoder(Fx.class, sc.a);
        encoderConfig.registerEncoder(wd.class, sc.a);
        encoderConfig.registerEncoder(Ex.class, tc.a);
        encoderConfig.registerEncoder(xd.class, tc.a);
        encoderConfig.registerEncoder(Wx.class, Lc.a);
        encoderConfig.registerEncoder(Vd.class, Lc.a);
        encoderConfig.registerEncoder(Vx.class, Kc.a);
        encoderConfig.registerEncoder(Ud.class, Kc.a);
        encoderConfig.registerEncoder(Gx.class, uc.a);
        encoderConfig.registerEncoder(zd.class, uc.a);
        encoderConfig.registerEncoder(Ux.class, Fc.a);
        encoderConfig.registerEncoder(Bd.class, Fc.a);
        encoderConfig.registerEncoder(Ox.class, wc.a);
        encoderConfig.registerEncoder(Cd.class, wc.a);
        encoderConfig.registerEncoder(Mx.class, yc.a);
        encoderConfig.registerEncoder(Dd.class, yc.a);
        encoderConfig.registerEncoder(Lx.class, Bc.a);
        encoderConfig.registerEncoder(Hd.class, Bc.a);
        encoderConfig.registerEncoder(Kx.class, Cc.a);
        encoderConfig.registerEncoder(Jd.class, Cc.a);
        encoderConfig.registerEncoder(Ix.class, zc.a);
        encoderConfig.registerEncoder(Fd.class, zc.a);
        encoderConfig.registerEncoder(Ax.class, nc.a);
        encoderConfig.registerEncoder(pd.class, nc.a);
        encoderConfig.registerEncoder(zx.class, mc.a);
        encoderConfig.registerEncoder(qd.class, mc.a);
        encoderConfig.registerEncoder(Jx.class, Ac.a);
        encoderConfig.registerEncoder(Gd.class, Ac.a);
        encoderConfig.registerEncoder(Hx.class, xc.a);
        encoderConfig.registerEncoder(Ed.class, xc.a);
        encoderConfig.registerEncoder(Bx.class, oc.a);
        encoderConfig.registerEncoder(rd.class, oc.a);
        encoderConfig.registerEncoder(Nx.class, Dc.a);
        encoderConfig.registerEncoder(Ld.class, Dc.a);
        encoderConfig.registerEncoder(Px.class, Ec.a);
        encoderConfig.registerEncoder(Nd.class, Ec.a);
        encoderConfig.registerEncoder(Qx.class, Gc.a);
        encoderConfig.registerEncoder(Od.class, Gc.a);
        encoderConfig.registerEncoder(Tx.class, Jc.a);
        encoderConfig.registerEncoder(Sd.class, Jc.a);
        encoderConfig.registerEncoder(Sx.class, Hc.a);
        encoderConfig.registerEncoder(Qd.class, Hc.a);
        encoderConfig.registerEncoder(Rx.class, Ic.a);
        encoderConfig.registerEncoder(Rd.class, Ic.a);
        encoderConfig.registerEncoder(Dx.class, qc.a);
        encoderConfig.registerEncoder(sd.class, qc.a);
        encoderConfig.registerEncoder(Cx.class, rc.a);
        encoderConfig.registerEncoder(td.class, rc.a);
    }

    @Override
    public boolean S(TypeProjection receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        return receiver.isStarProjection();
    }


    @Override
    public DynamicTypeMarker T(FlexibleTypeMarker type) {
        return SimpleClassicTypeSystemContext.INSTANCE.asDynamicType(type);
    }

    @Override
    public Collection U(ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return CollectionsKt.emptyList();
    }

    @Override
    public boolean V(TypeConstructorMarker first, TypeConstructorMarker second) {
        return SimpleClassicTypeSystemContext.INSTANCE.areEqualTypeConstructors(first, second);
    }

    @Override
    public TypeProjection W(CapturedTypeConstructorMarker type) {
        return (TypeProjection) SimpleClassicTypeSystemContext.INSTANCE.projection(type);
    }

    @Override
    public TypeConstructorMarker X(SimpleTypeMarker type) {
        return SimpleClassicTypeSystemContext.INSTANCE.typeConstructor(type);
    }

    public boolean X0(KotlinTypeMarker type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        // A non-simple marker, such as a flexible one, gives false without any nullability check.
        // Only a simple marker is asked isMarkedNullable.
        return type instanceof SimpleTypeMarker && SimpleClassicTypeSystemContext.INSTANCE.isMarkedNullable((SimpleTypeMarker) type);
    }

    @Override
    public void Y() {
    }

    @Override
    public void Z(ArrayList list) {
        // Z and c both clear FetchState.inProgress. Z ignores the list it receives and c ignores
        // the exception, so either callback resets the flag in the same way.
        FetchState.inProgress = false;
    }

    @Override
    public void a(int level) {
    }

    @Override
    public List a0(TypeConstructorMarker constructor) {
        return SimpleClassicTypeSystemContext.INSTANCE.getParameters(constructor);
    }

    public List a1(String hostname) {
        try {
            // The null check runs inside the outer try, so its exception is rethrown unchanged by
            // the catch below.
            Intrinsics.checkNotNullParameter(hostname, "hostname");
            try {
                // Every address known for the name is returned as a list, in the order
                // getAllByName gives.
                InetAddress[] addresses = InetAddress.getAllByName(hostname);
                Intrinsics.checkNotNullExpressionValue(addresses, "getAllByName(hostname)");
                return ArraysKt.toList(addresses);
            } catch (NullPointerException e) {
                // A NullPointerException from the lookup becomes an UnknownHostException that
                // names the hostname in its message and keeps the first exception as its cause.
                UnknownHostException exception = new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
                exception.initCause(e);
                throw exception;
            }
        } catch (Throwable thrown) {
            // Any throwable passes through sneakyThrow unchanged, including an
            // UnknownHostException from getAllByName or from the catch above. Callers see that
            // checked exception even though a1 declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void b(Bitmap bitmap) {
        // Recycling frees the bitmap's pixel memory, so the bitmap must not be drawn or read after
        // this call.
        bitmap.recycle();
    }

    @Override
    public TypeArgumentMarker b0(KotlinTypeMarker type) {
        return SimpleClassicTypeSystemContext.INSTANCE.asTypeArgument(type);
    }

    /**
     * Example: a simple type T comes back as T marked nullable. A type with no simple form, or one
     * where withNullability gives null, comes back as passed. C differs because it always calls
     * makeNullable.
     */
    public KotlinTypeMarker b1(KotlinTypeMarker type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        SimpleType simple = (SimpleType) SimpleClassicTypeSystemContext.INSTANCE.asSimpleType(type);
        if (simple != null) {
            SimpleType nullable = (SimpleType) SimpleClassicTypeSystemContext.INSTANCE.withNullability(simple, true);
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
    public Object c0(JsonReader reader, float scale) throws IOException {
        boolean isArray;
        // The color may be a JSON array or bare numbers in the current context. The brackets are
        // consumed only when the first token is BEGIN_ARRAY.
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            isArray = true;
        } else {
            isArray = false;
        }

        if (isArray) {
            reader.beginArray();
        }

        double red = reader.nextDouble();
        double green = reader.nextDouble();
        double blue = reader.nextDouble();
        double alpha = 1.0;
        // A fourth value is read only when the next token is a number. Otherwise alpha stays at
        // 1.0.
        if (reader.peek() == JsonReader.Token.NUMBER) {
            alpha = reader.nextDouble();
        }

        if (isArray) {
            reader.endArray();
        }

        // Channels given in the 0..1 range are scaled up to 0..255.
        if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
            red *= 255.0;
            green *= 255.0;
            blue *= 255.0;
            // Example: [1, 0.5, 0, 0.5] is all in range, so it becomes red 255, green 127.5, blue
            // 0 and alpha 127.5. The int casts below cut these to 255, 127, 0 and 127.
            if (alpha <= 1.0) {
                alpha *= 255.0;
            }
        }

        // The casts truncate toward zero instead of rounding. Color.argb packs the four values
        // into one int, with alpha in the top byte.
        return Color.argb((int) alpha, (int) red, (int) green, (int) blue);
    }

    @Override
    public Object convert(Object value) {
        // Returns the same body object, so the caller receives the raw ResponseBody. A value of
        // any other type throws ClassCastException.
        return (ResponseBody) value;
    }

    @Override
    public Bitmap d(int width, int height, Bitmap.Config config) {
        // d and m both return a new bitmap of the given width, height and config from
        // Bitmap.createBitmap, and b recycles a bitmap handed back.
        return Bitmap.createBitmap(width, height, config);
    }


    @Override
    public boolean e(SimpleTypeMarker type) {
        return SimpleClassicTypeSystemContext.INSTANCE.isMarkedNullable(type);
    }

    @Override
    public SimpleType e0(DefinitelyNotNullTypeMarker type) {
        return (SimpleType) SimpleClassicTypeSystemContext.INSTANCE.original(type);
    }

    @Override
    public FlexibleType f(KotlinTypeMarker type) {
        return (FlexibleType) SimpleClassicTypeSystemContext.INSTANCE.asFlexibleType(type);
    }


    @Override
    public SimpleType g(KotlinTypeMarker type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        FlexibleType flexible = (FlexibleType) SimpleClassicTypeSystemContext.INSTANCE.asFlexibleType(type);
        SimpleType result;
        // Same order as H, with upperBound in place of lowerBound.
        if (flexible != null) {
            result = (SimpleType) SimpleClassicTypeSystemContext.INSTANCE.upperBound(flexible);
            if (result != null) {
                return result;
            }
        }
        result = (SimpleType) SimpleClassicTypeSystemContext.INSTANCE.asSimpleType(type);
        Intrinsics.checkNotNull(result);
        return result;
    }

    @Override
    public boolean g0(UnwrappedType type) {
        // Example: a flexible type whose lower bound is not marked nullable but whose upper bound
        // is gives true. A plain simple type gives false, because H and g both fall back to the
        // same asSimpleType result.
        Intrinsics.checkNotNullParameter(type, "<this>");
        // True when the results of H and g disagree under isMarkedNullable.
        return SimpleClassicTypeSystemContext.INSTANCE.isMarkedNullable(this.H(type)) != SimpleClassicTypeSystemContext.INSTANCE.isMarkedNullable(this.g(type));
    }

    @Override
    public Object getKey() {
        // getKey and getValue both return null, and isEmpty and size report an empty container,
        // whatever calls came before.
        return null;
    }

    @Override
    public Object getValue() {
        return null;
    }

    @Override
    public boolean h(SimpleTypeMarker type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        // Combines typeConstructor with isClassTypeConstructor, so it asks E's question about a
        // simple type's constructor.
        return SimpleClassicTypeSystemContext.INSTANCE.isClassTypeConstructor(SimpleClassicTypeSystemContext.INSTANCE.typeConstructor(type));
    }

    @Override
    public Iterable getNeighbors(Object node) {
        // Each overridden descriptor is replaced by the descriptor that getOriginal returns for
        // it, so a traversal over these neighbors visits those. The node must be a
        // ValueParameterDescriptor or the cast throws. With nothing overridden the list is empty,
        // and the node has no neighbors.
        ValueParameterDescriptor current = (ValueParameterDescriptor) node;
        Collection children = current.getOverriddenDescriptors();
        ArrayList islandList = new ArrayList(CollectionsKt.collectionSizeOrDefault(children, 10));
        Iterator it = children.iterator();
        while (it.hasNext()) {
            ValueParameterDescriptor islandNode = (ValueParameterDescriptor) it.next();
            islandList.add(islandNode.getOriginal());
        }
        return islandList;
    }

    @Override
    public pl0 i() {
        return this;
    }

    @Override
    public TypeVariance i0(TypeProjection receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Variance projectionKind = receiver.getProjectionKind();
        Intrinsics.checkNotNullExpressionValue(projectionKind, "this.projectionKind");
        // convertVariance turns the projection kind into the type-system TypeVariance, for example
        // OUT_VARIANCE into OUT.
        return TypeSystemContextKt.convertVariance(projectionKind);
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public UnwrappedType j(TypeProjection receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // unwrap strips any wrapper around the projection's type and returns the UnwrappedType
        // underneath.
        return receiver.getType().unwrap();
    }

    @Override
    public UnwrappedType j0(SimpleTypeMarker first, SimpleTypeMarker second) {
        // first is passed as the lower bound and second as the upper bound of the new flexible
        // type.
        return (UnwrappedType) SimpleClassicTypeSystemContext.INSTANCE.createFlexibleType(first, second);
    }

    @Override
    public boolean k(SimpleTypeMarker type) {
        return SimpleClassicTypeSystemContext.INSTANCE.isSingleClassifierType(type);
    }

    @Override
    public boolean k0(TypeConstructorMarker constructor) {
        return SimpleClassicTypeSystemContext.INSTANCE.isCommonFinalClassConstructor(constructor);
    }

    @Override
    public void reportCannotInferVisibility(CallableMemberDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        throw new IllegalStateException("Cannot infer visibility for " + descriptor);
    }

    @Override
    public boolean l0(SimpleTypeMarker type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        // Works like h, but asks whether the constructor is an integer literal type constructor. u
        // asks the same question of a constructor directly.
        return SimpleClassicTypeSystemContext.INSTANCE.isIntegerLiteralTypeConstructor(SimpleClassicTypeSystemContext.INSTANCE.typeConstructor(type));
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
    public Collection n(SimpleTypeMarker type) {
        return SimpleClassicTypeSystemContext.INSTANCE.possibleIntegerTypes(type);
    }

    @Override
    public boolean n0(SimpleTypeMarker type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        SimpleType simple = (SimpleType) SimpleClassicTypeSystemContext.INSTANCE.asSimpleType(type);
        // True only when the type has a simple form that is also a captured type. o differs
        // because it returns the captured type itself.
        return (simple != null ? SimpleClassicTypeSystemContext.INSTANCE.asCapturedType(simple) : null) != null;
    }

    @Override
    public CapturedTypeMarker o(SimpleTypeMarker type) {
        return SimpleClassicTypeSystemContext.INSTANCE.asCapturedType(type);
    }

    @Override
    public Collection o0(ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return CollectionsKt.emptyList();
    }

    @Override
    public void onError(Throwable e) {
        e.getMessage();
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public SimpleType p(SimpleTypeMarker type, CaptureStatus attributes) {
        return (SimpleType) SimpleClassicTypeSystemContext.INSTANCE.captureFromArguments(type, attributes);
    }

    @Override
    public boolean p0(TypeConstructorMarker constructor) {
        return SimpleClassicTypeSystemContext.INSTANCE.isAnyConstructor(constructor);
    }

    @Override
    public boolean q(TypeParameterMarker parameter, TypeConstructorMarker constructor) {
        return SimpleClassicTypeSystemContext.INSTANCE.hasRecursiveBounds(parameter, constructor);
    }

    @Override
    public void q0(SimpleTypeMarker type) {
        SimpleClassicTypeSystemContext.INSTANCE.isStubTypeForBuilderInference(type);
    }

    @Override
    public SimpleTypeMarker r(SimpleTypeMarker type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        // The type is replaced only when both asDefinitelyNotNullType and original give non-null. Otherwise the argument
        // comes back unchanged, as it does in b1.
        DefinitelyNotNullTypeMarker wrapper = SimpleClassicTypeSystemContext.INSTANCE.asDefinitelyNotNullType(type);
        if (wrapper != null) {
            SimpleType inner = (SimpleType) SimpleClassicTypeSystemContext.INSTANCE.original(wrapper);
            if (inner != null) {
                type = inner;
            }
        }

        return type;
    }

    @Override
    public CapturedTypeConstructorMarker r0(CapturedTypeMarker type) {
        return SimpleClassicTypeSystemContext.INSTANCE.typeConstructor(type);
    }

    @Override
    public SimpleType s(FlexibleTypeMarker type) {
        return (SimpleType) SimpleClassicTypeSystemContext.INSTANCE.lowerBound(type);
    }

    @Override
    public TypeProjection s0(SimpleTypeMarker type, int index) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        // An index outside 0 up to argumentsCount(type), exclusive, returns null instead of throwing. w0
        // below does no such check.
        if (index >= 0 && index < SimpleClassicTypeSystemContext.INSTANCE.argumentsCount(type)) {
            return (TypeProjection) SimpleClassicTypeSystemContext.INSTANCE.getArgument(type, index);
        }

        return null;
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public TypeParameterDescriptor t(JavaTypeParameter javaTypeParameter) {
        Intrinsics.checkNotNullParameter(javaTypeParameter, "javaTypeParameter");
        // Returns null for every Java type parameter once the null check passes, so no descriptor
        // is resolved here.
        return null;
    }

    @Override
    public CaptureStatus t0(CapturedTypeMarker type) {
        return SimpleClassicTypeSystemContext.INSTANCE.captureStatus(type);
    }

    @Override
    public boolean u(TypeConstructorMarker constructor) {
        return SimpleClassicTypeSystemContext.INSTANCE.isIntegerLiteralTypeConstructor(constructor);
    }

    @Override
    public TypeCheckerState.SupertypesPolicy u0(SimpleTypeMarker type) {
        return SimpleClassicTypeSystemContext.INSTANCE.substitutionSupertypePolicy(type);
    }

    @Override
    public TypeVariance v(TypeParameterMarker parameter) {
        return SimpleClassicTypeSystemContext.INSTANCE.getVariance(parameter);
    }

    @Override
    public int v0(TypeArgumentListMarker arguments) {
        int count;
        Intrinsics.checkNotNullParameter(arguments, "<this>");
        if (arguments instanceof SimpleTypeMarker) {
            // For an ArgumentList the count is its size, and for a simple type it is
            // argumentsCount. Anything else throws the same message as H0.
            count = SimpleClassicTypeSystemContext.INSTANCE.argumentsCount((KotlinTypeMarker) arguments);
        } else if (arguments instanceof ArgumentList) {
            count = ((ArgumentList) arguments).size();
        } else {
            String text = String.valueOf(arguments);
            Class argumentsClass = arguments.getClass();
            throw new IllegalStateException(("unknown type argument list type: " + text + ", " + Reflection.getOrCreateKotlinClass(argumentsClass)).toString());
        }

        return count;
    }

    @Override
    public DefinitelyNotNullTypeMarker w(SimpleTypeMarker type) {
        return SimpleClassicTypeSystemContext.INSTANCE.asDefinitelyNotNullType(type);
    }

    @Override
    public TypeProjection w0(KotlinTypeMarker type, int index) {
        return (TypeProjection) SimpleClassicTypeSystemContext.INSTANCE.getArgument(type, index);
    }

    @Override
    public UnwrappedType x(KotlinTypeMarker type) {
        return (UnwrappedType) SimpleClassicTypeSystemContext.INSTANCE.makeDefinitelyNotNullOrNotNull(type);
    }

    @Override
    public void x0(KotlinTypeMarker type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        SimpleClassicTypeSystemContext.INSTANCE.asFlexibleType(type);
    }

    @Override
    public void reportIncompleteHierarchy(ClassDescriptor descriptor, List list) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        throw new IllegalStateException("Incomplete hierarchy for class " + descriptor.getName() + ", unresolved classes " + list);
    }

    @Override
    public int y0(TypeConstructorMarker constructor) {
        return SimpleClassicTypeSystemContext.INSTANCE.parametersCount(constructor);
    }

    @Override
    public boolean z(CapturedTypeMarker type) {
        return SimpleClassicTypeSystemContext.INSTANCE.isProjectionNotNull(type);
    }

    @Override
    public boolean z0(TypeConstructorMarker constructor) {
        return SimpleClassicTypeSystemContext.INSTANCE.isNothingConstructor(constructor);
    }


    @Override
    public AK1 zza(Class messageType) {
        // The class check runs first, so an unsupported type fails with an
        // IllegalArgumentException naming it, before any lookup.
        if (!aK1.class.isAssignableFrom(messageType)) {
            throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
        }

        try {
            // Any exception from f or d is wrapped in a RuntimeException that names the type and
            // keeps the first exception as its cause. The result is then cast to AK1.
            return (AK1) aK1.f(messageType.asSubclass(aK1.class)).d(3);
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
        }
    }

    @Override
    public boolean zzb(Class messageType) {
        // Uses the same test as the guard in zza, so a type for which this returns true never
        // fails that guard.
        return aK1.class.isAssignableFrom(messageType);
    }


    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing at run time and the throwable is thrown as it
        // is. The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
