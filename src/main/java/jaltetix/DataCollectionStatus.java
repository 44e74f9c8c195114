/*
 * Holds an immutable value made of two PerformanceMetrics settings, one for performance and one
 * for crashlytics, plus a session sampling rate. It gives value-based equality, hashing and a
 * readable text form. equals, hashCode and toString all read the same three fields, so instances
 * that compare equal always hash alike.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class DataCollectionStatus {
   public final PerformanceMetrics performance;
   public final PerformanceMetrics crashlytics;
   public final double sessionSamplingRate;

   public DataCollectionStatus(PerformanceMetrics performance, PerformanceMetrics crashlytics, double sessionSamplingRate) {
      // Both metrics must be non-null; a null argument fails here with an exception before any
      // field is set.
      Intrinsics.checkNotNullParameter(performance, "performance");
      Intrinsics.checkNotNullParameter(crashlytics, "crashlytics");
      this.performance = performance;
      this.crashlytics = crashlytics;
      this.sessionSamplingRate = sessionSamplingRate;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DataCollectionStatus)) {
         return false;
      } else {
         DataCollectionStatus status = (DataCollectionStatus)other;
         // The metrics are compared by identity, not by equals.
         if (this.performance != status.performance) {
            return false;
         } else if (this.crashlytics != status.crashlytics) {
            return false;
         } else {
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches Double.hashCode.
            return Double.compare(this.sessionSamplingRate, status.sessionSamplingRate) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      int performanceHash = this.performance.hashCode() * 31;
      int combined = (performanceHash + this.crashlytics.hashCode()) * 31;
      return combined + Double.hashCode(this.sessionSamplingRate);
   }

   @Override
   public final String toString() {
      return "DataCollectionStatus(performance=" + this.performance + ", crashlytics=" + this.crashlytics + ", sessionSamplingRate=" + this.sessionSamplingRate + ")";
   }
}
