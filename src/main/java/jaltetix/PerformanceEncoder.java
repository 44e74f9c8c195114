/*
 * Serializes a DataCollectionStatus through a FieldValueWriter as three named fields: the
 * performance and crashlytics values as objects and the session sampling rate as a double.
 * INSTANCE and the three keys are created once and shared.
 */
package jaltetix;

import java.io.IOException;

public final class PerformanceEncoder implements Encoder {
   public static final PerformanceEncoder INSTANCE = new PerformanceEncoder();
   public static final FieldDescriptor performanceKey = FieldDescriptor.of("performance");
   public static final FieldDescriptor crashlyticsKey = FieldDescriptor.of("crashlytics");
   public static final FieldDescriptor samplingRateKey = FieldDescriptor.of("sessionSamplingRate");

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Both casts throw ClassCastException if value or context is of another type.
      DataCollectionStatus status = (DataCollectionStatus) value;
      FieldValueWriter writer = (FieldValueWriter) context;
      PerformanceMetrics performance = status.performance;
      writer.writeObject(performanceKey, performance);
      writer.writeObject(crashlyticsKey, status.crashlytics);
      writer.writeDouble(samplingRateKey, status.sessionSamplingRate);
   }
}
