/*
 * Immutable weather value holding an icon, a temperature with its unit, and optional forecast
 * targets. It formats the temperature in any requested unit and gives value-based equality over
 * all five fields.
 */
package jaltetix;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;

public final class WeatherData2 {
    public final Bitmap icon;
    public final UnitHolder temperature;
    public final String forecastUrl;
    public final Intent forecastIntent;
    public final PendingIntent pendingIntent;

    /**
     * The int is a bit mask of omitted arguments: bit 4 replaces the URL with a fixed default, and
     * bits 8 and 16 null the intent and pending intent. For example, a mask of 24 keeps the given
     * URL and drops both intents.
     */
    public WeatherData2(Bitmap bitmap, UnitHolder unitHolder, String str, Intent intent, PendingIntent pendingIntent2, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bitmap, "icon");
        if ((i & 4) != 0) {
            str = "https://www.google.com/search?q=weather";
        }
        Intent intent2 = (i & 8) != 0 ? null : intent;
        PendingIntent pendingIntent3 = (i & 16) != 0 ? null : pendingIntent2;
        this.icon = bitmap;
        this.temperature = unitHolder;
        this.forecastUrl = str;
        this.forecastIntent = intent2;
        this.pendingIntent = pendingIntent3;
    }

    public final String formatTemperature(TemperatureUnit temperatureUnit) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(temperatureUnit, "unit");
        UnitHolder unitHolder = this.temperature;
        unitHolder.getClass();
        int value = unitHolder.level;
        TemperatureUnit temperatureUnit2 = unitHolder.unit;
        // A different unit is converted linearly through the freezing point and range. For
        // example, 212 in a unit with freezing point 32 and range 180 gives a ratio of 1, which
        // becomes 0 + 100 = 100 in a unit with freezing point 0 and range 100.
        if (temperatureUnit != temperatureUnit2) {
            float ratio = (value - temperatureUnit2.getFreezingPoint()) / temperatureUnit2.getRange();
            float scaled = temperatureUnit.getRange() * ratio;
            // roundToInt rounds the converted value to the nearest integer before the unit suffix
            // is added.
            value = kotlin.math.MathKt.roundToInt(temperatureUnit.getFreezingPoint() + scaled);
        }
        return HashUtils.withSuffix(value, temperatureUnit.getSuffix());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeatherData2)) {
            return false;
        }
        WeatherData2 weatherData2 = (WeatherData2) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.icon, weatherData2.icon)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.temperature, weatherData2.temperature)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.forecastUrl, weatherData2.forecastUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.forecastIntent, weatherData2.forecastIntent)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.pendingIntent, weatherData2.pendingIntent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 in the same order as equals. Icon and temperature
        // are dereferenced directly, while the three nullable fields count as 0 when null.
        int hashCode = (this.temperature.hashCode() + (this.icon.hashCode() * 31)) * 31;
        String str = this.forecastUrl;
        int i2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Intent intent = this.forecastIntent;
        int i3 = (i2 + (intent == null ? 0 : intent.hashCode())) * 31;
        PendingIntent pendingIntent2 = this.pendingIntent;
        return i3 + (pendingIntent2 != null ? pendingIntent2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "WeatherData(icon=" + this.icon + ", temperature=" + this.temperature + ", forecastUrl=" + this.forecastUrl + ", forecastIntent=" + this.forecastIntent + ", pendingIntent=" + this.pendingIntent + ")";
    }
}
