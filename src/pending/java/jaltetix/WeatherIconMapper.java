/*
 * Turns a weather category and a day-or-night flag into a bitmap icon. Two static tables, built
 * once in the class initializer, map every listed category to a drawable resource. decode picks
 * the night table when the flag is true and looks up the category, using the not-available
 * drawable when there is no entry. It loads the drawable through AppCompat resources and converts
 * it to a bitmap. Many categories share one drawable, and the night table differs from the day
 * table only where a night variant exists.
 */
package jaltetix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import com.android.launcher3.R;

import java.util.Map;

public final class WeatherIconMapper implements BitmapDecoder {
    /**
     * Day lookup: 29 categories, each listed once, mapped to drawable resource ids.
     */
    public static final Map dayIcons;
    /**
     * Night lookup over the same 29 categories; entries differ from the day table only by swapping
     * in night drawables.
     */
    public static final Map nightIcons;
    /**
     * Used to resolve drawable resources in decode.
     */
    public final Context context;

    static {
        // The category locals declared here are reused as keys for the night table, so both tables
        // use the same keys.
        Pair3[] dayPairs = new Pair3[29];
        WeatherCategory na = WeatherCategory.NA;
        // NA maps to the same drawable decode falls back to, so a missing entry and NA look alike.
        dayPairs[0] = new Pair3(na, Integer.valueOf(R.drawable.weather_none_available));
        WeatherCategory dust = WeatherCategory.DUST;
        // weather_50 serves DUST, HAZY and FOG.
        dayPairs[1] = new Pair3(dust, Integer.valueOf(R.drawable.weather_50));
        WeatherCategory snowstorm = WeatherCategory.SNOWSTORM;
        // weather_13 covers every snow and ice case: SNOWSTORM, FLURRIES, SNOW, ICE,
        // RAIN_AND_SNOW, SLEET and the three cloudy-with-snow or flurries variants, nine entries
        // in all.
        dayPairs[2] = new Pair3(snowstorm, Integer.valueOf(R.drawable.weather_13));
        WeatherCategory hail = WeatherCategory.HAIL;
        // weather_10 is shared by HAIL, SHOWERS, PARTLY_CLOUDY_W_SHOWERS and FREEZING_RAIN.
        dayPairs[3] = new Pair3(hail, Integer.valueOf(R.drawable.weather_10));
        WeatherCategory clear = WeatherCategory.CLEAR;
        dayPairs[4] = new Pair3(clear, Integer.valueOf(R.drawable.weather_01));
        WeatherCategory mostlyClear = WeatherCategory.MOSTLY_CLEAR;
        // MOSTLY_CLEAR and PARTLY_CLOUDY share weather_02.
        dayPairs[5] = new Pair3(mostlyClear, Integer.valueOf(R.drawable.weather_02));
        WeatherCategory partlyCloudy = WeatherCategory.PARTLY_CLOUDY;
        dayPairs[6] = new Pair3(partlyCloudy, Integer.valueOf(R.drawable.weather_02));
        WeatherCategory intermittentClouds = WeatherCategory.INTERMITTENT_CLOUDS;
        dayPairs[7] = new Pair3(intermittentClouds, Integer.valueOf(R.drawable.weather_03));
        WeatherCategory hazy = WeatherCategory.HAZY;
        dayPairs[8] = new Pair3(hazy, Integer.valueOf(R.drawable.weather_50));
        WeatherCategory mostlyCloudy = WeatherCategory.MOSTLY_CLOUDY;
        // weather_04 is shared by MOSTLY_CLOUDY, OVERCAST and CLOUDY.
        dayPairs[9] = new Pair3(mostlyCloudy, Integer.valueOf(R.drawable.weather_04));
        WeatherCategory showers = WeatherCategory.SHOWERS;
        dayPairs[10] = new Pair3(showers, Integer.valueOf(R.drawable.weather_10));
        WeatherCategory partlyCloudyWithShowers = WeatherCategory.PARTLY_CLOUDY_W_SHOWERS;
        dayPairs[11] = new Pair3(partlyCloudyWithShowers, Integer.valueOf(R.drawable.weather_10));
        WeatherCategory mostlyCloudyWithShowers = WeatherCategory.MOSTLY_CLOUDY_W_SHOWERS;
        // MOSTLY_CLOUDY_W_SHOWERS uses weather_09, the same drawable as RAIN, while
        // PARTLY_CLOUDY_W_SHOWERS uses weather_10.
        dayPairs[12] = new Pair3(mostlyCloudyWithShowers, Integer.valueOf(R.drawable.weather_09));
        WeatherCategory partlyCloudyWithThunderstorms = WeatherCategory.PARTLY_CLOUDY_W_THUNDERSTORMS;
        // All three thunderstorm categories share weather_11.
        dayPairs[13] = new Pair3(partlyCloudyWithThunderstorms, Integer.valueOf(R.drawable.weather_11));
        WeatherCategory mostlyCloudyWithThunderstorms = WeatherCategory.MOSTLY_CLOUDY_W_THUNDERSTORMS;
        dayPairs[14] = new Pair3(mostlyCloudyWithThunderstorms, Integer.valueOf(R.drawable.weather_11));
        WeatherCategory thunderstorms = WeatherCategory.THUNDERSTORMS;
        dayPairs[15] = new Pair3(thunderstorms, Integer.valueOf(R.drawable.weather_11));
        WeatherCategory flurries = WeatherCategory.FLURRIES;
        dayPairs[16] = new Pair3(flurries, Integer.valueOf(R.drawable.weather_13));
        WeatherCategory snow = WeatherCategory.SNOW;
        dayPairs[17] = new Pair3(snow, Integer.valueOf(R.drawable.weather_13));
        WeatherCategory ice = WeatherCategory.ICE;
        dayPairs[18] = new Pair3(ice, Integer.valueOf(R.drawable.weather_13));
        WeatherCategory rainAndSnow = WeatherCategory.RAIN_AND_SNOW;
        dayPairs[19] = new Pair3(rainAndSnow, Integer.valueOf(R.drawable.weather_13));
        WeatherCategory freezingRain = WeatherCategory.FREEZING_RAIN;
        dayPairs[20] = new Pair3(freezingRain, Integer.valueOf(R.drawable.weather_10));
        WeatherCategory sleet = WeatherCategory.SLEET;
        dayPairs[21] = new Pair3(sleet, Integer.valueOf(R.drawable.weather_13));
        WeatherCategory mostlyCloudyWithSnow = WeatherCategory.MOSTLY_CLOUDY_W_SNOW;
        dayPairs[22] = new Pair3(mostlyCloudyWithSnow, Integer.valueOf(R.drawable.weather_13));
        WeatherCategory partlyCloudyWithFlurries = WeatherCategory.PARTLY_CLOUDY_W_FLURRIES;
        dayPairs[23] = new Pair3(partlyCloudyWithFlurries, Integer.valueOf(R.drawable.weather_13));
        WeatherCategory mostlyCloudyWithFlurries = WeatherCategory.MOSTLY_CLOUDY_W_FLURRIES;
        dayPairs[24] = new Pair3(mostlyCloudyWithFlurries, Integer.valueOf(R.drawable.weather_13));
        WeatherCategory rain = WeatherCategory.RAIN;
        dayPairs[25] = new Pair3(rain, Integer.valueOf(R.drawable.weather_09));
        WeatherCategory fog = WeatherCategory.FOG;
        dayPairs[26] = new Pair3(fog, Integer.valueOf(R.drawable.weather_50));
        WeatherCategory overcast = WeatherCategory.OVERCAST;
        dayPairs[27] = new Pair3(overcast, Integer.valueOf(R.drawable.weather_04));
        WeatherCategory cloudy = WeatherCategory.CLOUDY;
        dayPairs[28] = new Pair3(cloudy, Integer.valueOf(R.drawable.weather_04));
        // Converts the 29 pairs into the day lookup.
        dayIcons = ParamMapper.toMap(dayPairs);
        // Night entries follow one rule: any day entry using weather_01 to weather_04 or
        // weather_10 switches to the matching n drawable. Entries using weather_09, weather_11,
        // weather_13, weather_50 or the not-available drawable stay as they are. For example,
        // CLEAR goes from weather_01 to weather_01n and RAIN keeps weather_09.
        Pair3[] nightPairs = new Pair3[29];
        nightPairs[0] = new Pair3(na, Integer.valueOf(R.drawable.weather_none_available));
        nightPairs[1] = new Pair3(dust, Integer.valueOf(R.drawable.weather_50));
        nightPairs[2] = new Pair3(snowstorm, Integer.valueOf(R.drawable.weather_13));
        // HAIL, like the other weather_10 entries, moves to weather_10n at night.
        nightPairs[3] = new Pair3(hail, Integer.valueOf(R.drawable.weather_10n));
        nightPairs[4] = new Pair3(clear, Integer.valueOf(R.drawable.weather_01n));
        nightPairs[5] = new Pair3(mostlyClear, Integer.valueOf(R.drawable.weather_02n));
        nightPairs[6] = new Pair3(partlyCloudy, Integer.valueOf(R.drawable.weather_02n));
        nightPairs[7] = new Pair3(intermittentClouds, Integer.valueOf(R.drawable.weather_03n));
        nightPairs[8] = new Pair3(hazy, Integer.valueOf(R.drawable.weather_50));
        nightPairs[9] = new Pair3(mostlyCloudy, Integer.valueOf(R.drawable.weather_04n));
        nightPairs[10] = new Pair3(showers, Integer.valueOf(R.drawable.weather_10n));
        nightPairs[11] = new Pair3(partlyCloudyWithShowers, Integer.valueOf(R.drawable.weather_10n));
        // Stays weather_09 at night, unlike the showers entries that use weather_10.
        nightPairs[12] = new Pair3(mostlyCloudyWithShowers, Integer.valueOf(R.drawable.weather_09));
        nightPairs[13] = new Pair3(partlyCloudyWithThunderstorms, Integer.valueOf(R.drawable.weather_11));
        nightPairs[14] = new Pair3(mostlyCloudyWithThunderstorms, Integer.valueOf(R.drawable.weather_11));
        nightPairs[15] = new Pair3(thunderstorms, Integer.valueOf(R.drawable.weather_11));
        nightPairs[16] = new Pair3(flurries, Integer.valueOf(R.drawable.weather_13));
        nightPairs[17] = new Pair3(snow, Integer.valueOf(R.drawable.weather_13));
        nightPairs[18] = new Pair3(ice, Integer.valueOf(R.drawable.weather_13));
        nightPairs[19] = new Pair3(rainAndSnow, Integer.valueOf(R.drawable.weather_13));
        nightPairs[20] = new Pair3(freezingRain, Integer.valueOf(R.drawable.weather_10n));
        nightPairs[21] = new Pair3(sleet, Integer.valueOf(R.drawable.weather_13));
        nightPairs[22] = new Pair3(mostlyCloudyWithSnow, Integer.valueOf(R.drawable.weather_13));
        nightPairs[23] = new Pair3(partlyCloudyWithFlurries, Integer.valueOf(R.drawable.weather_13));
        nightPairs[24] = new Pair3(mostlyCloudyWithFlurries, Integer.valueOf(R.drawable.weather_13));
        nightPairs[25] = new Pair3(rain, Integer.valueOf(R.drawable.weather_09));
        nightPairs[26] = new Pair3(fog, Integer.valueOf(R.drawable.weather_50));
        // OVERCAST and CLOUDY, like MOSTLY_CLOUDY, take weather_04n.
        nightPairs[27] = new Pair3(overcast, Integer.valueOf(R.drawable.weather_04n));
        nightPairs[28] = new Pair3(cloudy, Integer.valueOf(R.drawable.weather_04n));
        nightIcons = ParamMapper.toMap(nightPairs);
    }

    public WeatherIconMapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final Bitmap decode(WeatherCategory which, boolean z) {
        Intrinsics.checkNotNullParameter(which, "which");
        Map map = z ? nightIcons : dayIcons;
        Integer iconRes = (Integer) map.get(which);
        // A category absent from the chosen table gets the not-available drawable instead of a
        // null id.
        int resId = iconRes != null ? iconRes.intValue() : R.drawable.weather_none_available;
        Context context = this.context;
        Drawable drawable = AppCompatResources.getDrawable(context, resId);
        // Converted through ViewUtils2.toBitmap only when AppCompat returns a drawable.
        Bitmap bitmap = drawable != null ? ViewUtils2.toBitmap(drawable, 0, 3) : null;
        // A null drawable leaves the bitmap null, and this check then throws rather than returning
        // null.
        Intrinsics.checkNotNull(bitmap);
        return bitmap;
    }
}
