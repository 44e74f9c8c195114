/*
 * Immutable holder for an air-quality reading made of an integer index, a float needle angle and
 * an integer progress value, with value-based equality and hashing over all three fields.
 */
package jaltetix;

public final class AqiValue extends WeatherDetail {
   public final int aqi;
   public final float needleAngle;
   public final int progress;

   public AqiValue(int aqi, float needleAngle, int progress) {
      this.aqi = aqi;
      this.needleAngle = needleAngle;
      this.progress = progress;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AqiValue)) {
         return false;
      } else {
         AqiValue value = (AqiValue) other;
         if (this.aqi != value.aqi) {
            return false;
         } else if (Float.compare(this.needleAngle, value.needleAngle) != 0) {
            return false;
         } else {
            return this.progress == value.progress;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: aqi 1, angle hash h and progress 2 give (h + 31) * 31 + 2.
      int hash = Integer.hashCode(this.aqi) * 31;
      int combined = (Float.hashCode(this.needleAngle) + hash) * 31;
      return Integer.hashCode(this.progress) + combined;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("Aqi(aqi=")).append(this.aqi).append(", needleAngle=").append(this.needleAngle).append(", progress=");
      int progress = this.progress;
      return HashUtils.appendTail(builder, progress, ")");
   }
}
