/*
 * Forecast item holding sunrise and sunset times, their display strings, two fixed drawable icons,
 * a time zone, and a forecastTime stamped when the object is built. equals, hashCode and toString
 * cover every field, forecastTime included. As a result, two objects built from identical
 * arguments in different milliseconds are unequal.
 */
package jaltetix;

import com.android.launcher3.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class SunMoonData implements ForecastItem {
    public final long forecastTime;
    public final int sunRiseIcon;
    public final long sunRiseTime;
    public final String sunRiseTimeStr;
    public final int sunSetIcon;
    public final long sunSetTime;
    public final String sunSetTimeStr;
    public final String timeZone;
    public SunMoonData(long sunRiseTime, long sunSetTime, String sunRiseTimeStr, String sunSetTimeStr,
            String timeZone) {
        // The wall-clock time is read once, before the fields are assigned, and stored as
        // forecastTime.
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        this.sunRiseTime = sunRiseTime;
        this.sunSetTime = sunSetTime;
        this.sunRiseTimeStr = sunRiseTimeStr;
        // The icons are fixed resources rather than constructor arguments, and the sunset icon is
        // the full-moon drawable.
        this.sunRiseIcon = R.drawable.ic_sun_rise;
        this.sunSetTimeStr = sunSetTimeStr;
        this.sunSetIcon = R.drawable.ic_full_moon;
        this.timeZone = timeZone;
        this.forecastTime = timeInMillis;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SunMoonData)) return false;
        SunMoonData data2 = (SunMoonData) obj;
        if (this.sunRiseTime != data2.sunRiseTime) return false;
        if (this.sunSetTime != data2.sunSetTime) return false;
        // Intrinsics.areEqual treats two nulls as equal and does not throw when this side is null.
        if (!Intrinsics.areEqual(this.sunRiseTimeStr, data2.sunRiseTimeStr)) return false;
        if (this.sunRiseIcon != data2.sunRiseIcon) return false;
        if (!Intrinsics.areEqual(this.sunSetTimeStr, data2.sunSetTimeStr)) return false;
        if (this.sunSetIcon != data2.sunSetIcon) return false;
        if (!Intrinsics.areEqual(this.timeZone, data2.timeZone)) return false;
        return this.forecastTime == data2.forecastTime;
    }
    @Override
    public int hashCode() {
        // Fields are folded in the same order equals compares them, with 31 passed as the
        // multiplier to each helper.
        int result = Long.hashCode(this.sunRiseTime);
        result = NumberHelpers.addLong(this.sunSetTime, result * 31, 31);
        result = HashUtils.hash(this.sunRiseTimeStr, result, 31);
        result = NumberHelpers.addInt(this.sunRiseIcon, result, 31);
        result = HashUtils.hash(this.sunSetTimeStr, result, 31);
        result = NumberHelpers.addInt(this.sunSetIcon, result, 31);
        String s = this.timeZone;
        // A null timeZone contributes 0 before the multiply by 31, and forecastTime's hash is then
        // added unmultiplied.
        result = (result + (s == null ? 0 : s.hashCode())) * 31;
        return Long.hashCode(this.forecastTime) + result;
    }
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SunMoonData(sunRiseTime=");
        sb.append(this.sunRiseTime);
        sb.append(", sunSetTime=");
        // The sunrise icon is labelled sunriseIcon in the output, with a lower-case r.
        sb.append(this.sunSetTime).append(", sunRiseTimeStr=").append(this.sunRiseTimeStr).append(", sunriseIcon=").append(this.sunRiseIcon)
                .append(", sunSetTimeStr=").append(this.sunSetTimeStr).append(", sunSetIcon=").append(this.sunSetIcon).append(", timeZone=")
                .append(this.timeZone).append(", forecastTime=");
        return sb.append(this.forecastTime).append(")").toString();
    }
}
