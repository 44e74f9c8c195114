/*
 * Reads two device-level values: the short name of the default time zone at the current instant,
 * and the app's stored unique user id.
 */
package jaltetix;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public abstract class DeviceUtils {
    public static String getTimeZoneAbbreviation() {
        TimeZone timeZone = TimeZone.getDefault();
        Calendar calendar = Calendar.getInstance(timeZone);
        // Pattern "zzz" gives the short zone name for the current time, so the result follows
        // daylight saving.
        DateFormat simpleDateFormat = new SimpleDateFormat("zzz", Locale.getDefault());
        simpleDateFormat.setTimeZone(timeZone);
        String format = simpleDateFormat.format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static String getUniqueUserId(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = AppComponents.get(context).preferences.getString("unique_user_id", null);
        // A missing preference yields an empty string, so callers never receive null from this
        // method.
        if (string == null) {
            string = "";
        }
        "uniqueId : ".concat(string);
        CallerInfo.simpleClassName(Thread.currentThread().getStackTrace()[2], "getClassName(...)", '.');
        return string;
    }
}
