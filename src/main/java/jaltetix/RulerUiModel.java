/*
 * Immutable value for one ruler tick: its time in milliseconds, formatted time and date strings,
 * an index and two display flags. Equality, hashing and text form cover all six fields.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class RulerUiModel {
   public final long timeInMillis;
   public final String time;
   public final String date;
   public final int index;
   public final boolean isCurrentHour;
   public final boolean drawLongIndicator;

   public RulerUiModel(long timeInMillis, String time, String date, int index, boolean isCurrentHour, boolean drawLongIndicator) {
      this.timeInMillis = timeInMillis;
      this.time = time;
      this.date = date;
      this.index = index;
      this.isCurrentHour = isCurrentHour;
      this.drawLongIndicator = drawLongIndicator;
   }

   public boolean equals(Object other) {
      // The same reference skips every field check and returns true.
      if (this != other) {
         if (!(other instanceof RulerUiModel)) {
            return false;
         }

         RulerUiModel that = (RulerUiModel)other;
         if (this.timeInMillis != that.timeInMillis) {
            return false;
         }

         // areEqual treats two nulls as equal, but hashCode calls time.hashCode() and
         // date.hashCode() directly, so both must be non-null for the object to be hashed.
         if (!Intrinsics.areEqual(this.time, that.time)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.date, that.date)) {
            return false;
         }

         if (this.index != that.index) {
            return false;
         }

         if (this.isCurrentHour != that.isCurrentHour) {
            return false;
         }

         if (this.drawLongIndicator != that.drawLongIndicator) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int result = Long.hashCode(this.timeInMillis);
      int timeHash = this.time.hashCode();
      int dateHash = this.date.hashCode();
      result = (result * 31 + timeHash) * 31 + dateHash;
      // Folds the fields in declaration order with multiplier 31, as
      // ((((t*31+time)*31+date)*31+index)*31+isCurrentHour)*31+drawLongIndicator, where
      // Boolean.hashCode gives 1231 for true and 1237 for false.
      return Boolean.hashCode(this.drawLongIndicator) + ((result * 31 + this.index) * 31 + Boolean.hashCode(this.isCurrentHour)) * 31;
   }

   public String toString() {
      return "RulerUiModel(timeInMills=" + this.timeInMillis + ", time=" + this.time + ", date=" + this.date + ", index=" + this.index + ", isCurrentHour=" + this.isCurrentHour + ", drawLongIndicator=" + this.drawLongIndicator + ")";
   }
}
