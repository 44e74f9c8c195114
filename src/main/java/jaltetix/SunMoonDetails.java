/*
 * WeatherDetail that holds sunrise and sunset times as milliseconds and as formatted strings, two
 * icon resource ids, a time zone and a forecast time. Equality, hashing and text form cover all
 * eight fields. Only the sunset icon comes from the caller.
 */
package jaltetix;

import com.android.launcher3.R;

public final class SunMoonDetails extends WeatherDetail {
   public final long sunRiseTime;
   public final long sunSetTime;
   public final String sunRiseTimeStr;
   public final int sunriseIcon;
   public final String sunSetTimeStr;
   public final int sunSetIcon;
   public final String timeZone;
   public final long forecastTime;

   public SunMoonDetails(long sunRiseTime, long sunSetTime, String sunRiseTimeStr, String sunSetTimeStr, int sunSetIcon, String timeZone, long forecastTime) {
      this.sunRiseTime = sunRiseTime;
      this.sunSetTime = sunSetTime;
      this.sunRiseTimeStr = sunRiseTimeStr;
      // Always set to R.drawable.ic_sun_rise instead of being taken from an argument, so two
      // instances can differ in icon only through sunSetIcon.
      this.sunriseIcon = R.drawable.ic_sun_rise;
      this.sunSetTimeStr = sunSetTimeStr;
      this.sunSetIcon = sunSetIcon;
      this.timeZone = timeZone;
      this.forecastTime = forecastTime;
   }

   /**
    * The same reference skips every field check and returns true.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof SunMoonDetails)) {
            return false;
         }

         SunMoonDetails that = (SunMoonDetails)other;
         if (this.sunRiseTime != that.sunRiseTime) {
            return false;
         }

         if (this.sunSetTime != that.sunSetTime) {
            return false;
         }

         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sunRiseTimeStr, that.sunRiseTimeStr)) {
            return false;
         }

         if (this.sunriseIcon != that.sunriseIcon) {
            return false;
         }

         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sunSetTimeStr, that.sunSetTimeStr)) {
            return false;
         }

         if (this.sunSetIcon != that.sunSetIcon) {
            return false;
         }

         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.timeZone, that.timeZone)) {
            return false;
         }

         if (this.forecastTime != that.forecastTime) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int result = Long.hashCode(this.sunRiseTime);
      int partHash = Long.hashCode(this.sunSetTime);
      // hashCode calls sunRiseTimeStr and sunSetTimeStr directly, so both must be non-null;
      // timeZone may be null and then hashes as 0, which matches the null-safe areEqual in equals.
      result = (result * 31 + partHash) * 31 + this.sunRiseTimeStr.hashCode();
      result = (result * 31 + this.sunriseIcon) * 31;
      partHash = this.sunSetTimeStr.hashCode();
      int combined = this.sunSetIcon;
      String zone = this.timeZone;
      // At this point result already holds the prefix times 31, so adding partHash folds in
      // sunSetTimeStr; sunSetIcon and the time zone are each multiplied in by 31, and
      // forecastTime's hash is added last with no further multiplier.
      combined = (((result + partHash) * 31 + combined) * 31 + (zone == null ? 0 : zone.hashCode())) * 31;
      result = Long.hashCode(this.forecastTime);
      return combined + result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SunMoonDetails(sunRiseTime=").append(this.sunRiseTime).append(", sunSetTime=").append(this.sunSetTime).append(", sunRiseTimeStr=").append(this.sunRiseTimeStr).append(", sunriseIcon=").append(this.sunriseIcon).append(", sunSetTimeStr=").append(this.sunSetTimeStr).append(", sunSetIcon=").append(this.sunSetIcon).append(", timeZone=").append(this.timeZone).append(", forecastTime=").append(this.forecastTime).append(")");
      return builder.toString();
   }
}
