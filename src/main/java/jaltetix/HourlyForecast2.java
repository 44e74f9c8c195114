/*
 * Value object for one hourly forecast entry that stores temperatures in paired unit forms plus a
 * reassignable selected unit. getSelectedUnitLabel uses that unit to choose which stored
 * temperature to display, while equals, hashCode and toString each cover all twelve fields.
 * Because selectedTempUnit is not final and takes part in equals and hashCode, reassigning it
 * changes both results for the same object.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class HourlyForecast2 {
    public final Temperature2 feelsLike;
    public final Temperature2 feelsLikeInCelsius;
    public final Date date;
    public final Temperature2 maxTempCelsius;
    public final Temperature2 maxTempFahrenheit;
    public final Temperature2 minTempCelsius;
    public final Temperature2 minTempFahrenheit;
    /**
     * The only non-final field; getSelectedUnitLabel reads it on every call, so reassigning it
     * switches the displayed temperature without rebuilding the object.
     */
    public UnitSystem selectedTempUnit;
    public final Temperature2 temperature;
    public final Temperature2 temperatureInCelsius;
    public final String timeStr;
    public final int weatherIcon;

    /**
     * Parameter order differs from field declaration order: the min and max temperatures come
     * before the icon and unit, followed by the feelsLike pair and then the temperature pair.
     */
    public HourlyForecast2(Date date, String str, Temperature2 minTempCelsius, Temperature2 minTempFahrenheit, Temperature2 maxTempCelsius, Temperature2 maxTempFahrenheit, int weatherIcon, UnitSystem selectedTempUnit, Temperature2 feelsLike, Temperature2 feelsLikeInCelsius, Temperature2 temperature, Temperature2 temperatureInCelsius) {
        this.date = date;
        this.timeStr = str;
        this.minTempCelsius = minTempCelsius;
        this.minTempFahrenheit = minTempFahrenheit;
        this.maxTempCelsius = maxTempCelsius;
        this.maxTempFahrenheit = maxTempFahrenheit;
        this.weatherIcon = weatherIcon;
        this.selectedTempUnit = selectedTempUnit;
        this.feelsLike = feelsLike;
        this.feelsLikeInCelsius = feelsLikeInCelsius;
        this.temperature = temperature;
        this.temperatureInCelsius = temperatureInCelsius;
    }

    public final String getSelectedUnitLabel() {
        // Switching on a null selectedTempUnit throws NullPointerException before any case is
        // reached.
        switch (this.selectedTempUnit) {
            // Metric reads temperatureInCelsius and imperial reads temperature, so temperature
            // serves as the non-Celsius value; feelsLike and the min and max fields are not
            // consulted here.
            case UNIT_METRIC:
                return this.temperatureInCelsius.getDisplayValue();
            case UNIT_IMPERIAL:
                return this.temperature.getDisplayValue();
            default:
                // Reached only by a UnitSystem constant other than the two handled, which then
                // throws rather than returning a label.
                throw new InvalidTypeException(0);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HourlyForecast2)) {
            return false;
        }
        HourlyForecast2 hourlyForecast2 = (HourlyForecast2) other;
        Date date = hourlyForecast2.date;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals, so
        // reference fields are compared by value.
        if (!Intrinsics.areEqual(this.date, date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeStr, hourlyForecast2.timeStr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minTempCelsius, hourlyForecast2.minTempCelsius)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minTempFahrenheit, hourlyForecast2.minTempFahrenheit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxTempCelsius, hourlyForecast2.maxTempCelsius)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxTempFahrenheit, hourlyForecast2.maxTempFahrenheit)) {
            return false;
        }
        // weatherIcon is an int and selectedTempUnit an enum, so these two are compared directly
        // with identity.
        if (this.weatherIcon != hourlyForecast2.weatherIcon) {
            return false;
        }
        if (this.selectedTempUnit != hourlyForecast2.selectedTempUnit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feelsLike, hourlyForecast2.feelsLike)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feelsLikeInCelsius, hourlyForecast2.feelsLikeInCelsius)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.temperature, hourlyForecast2.temperature)) {
            return false;
        }
        return Intrinsics.areEqual(this.temperatureInCelsius, hourlyForecast2.temperatureInCelsius);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain: each step adds the next field's hash to the running value and
        // multiplies by 31, ending without a final multiply after temperatureInCelsius.
        int hash = this.date.hashCode() * 31;
        // timeStr and weatherIcon are folded in through HashUtils.combineHash and
        // HashCombiner.combine, each given the running hash and 31.
        int withTime = HashUtils.combineHash(this.timeStr, hash, 31);
        int hash1 = (this.minTempCelsius.hashCode() + withTime) * 31;
        int hash2 = (this.minTempFahrenheit.hashCode() + hash1) * 31;
        int hash3 = (this.maxTempCelsius.hashCode() + hash2) * 31;
        int hash4 = (this.maxTempFahrenheit.hashCode() + hash3) * 31;
        int withIcon = HashCombiner.combine(this.weatherIcon, hash4, 31);
        int hash5 = (this.selectedTempUnit.hashCode() + withIcon) * 31;
        int hash6 = (this.feelsLike.hashCode() + hash5) * 31;
        int hash7 = (this.feelsLikeInCelsius.hashCode() + hash6) * 31;
        int hash8 = (this.temperature.hashCode() + hash7) * 31;
        return this.temperatureInCelsius.hashCode() + hash8;
    }

    @Override
    public final String toString() {
        // The printed label reads HourlyForecast rather than the class name, so searches through
        // logged output should use that prefix.
        return "HourlyForecast(date=" + this.date + ", timeStr=" + this.timeStr + ", minTempCelsius=" + this.minTempCelsius + ", minTempFahrenheit=" + this.minTempFahrenheit + ", maxTempCelsius=" + this.maxTempCelsius + ", maxTempFahrenheit=" + this.maxTempFahrenheit + ", weatherIcon=" + this.weatherIcon + ", selectedTempUnit=" + this.selectedTempUnit + ", feelsLike=" + this.feelsLike + ", feelsLikeInCelsius=" + this.feelsLikeInCelsius + ", temperature=" + this.temperature + ", temperatureInCelsius=" + this.temperatureInCelsius + ')';
    }
}
