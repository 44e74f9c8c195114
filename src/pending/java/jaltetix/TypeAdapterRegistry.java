/*
 * Builds one shared adapter registry when the class loads, mapping seven record classes to their
 * encoder singletons.
 */
package jaltetix;

import java.util.HashMap;

public abstract class TypeAdapterRegistry {
   public static final SavedLocationsDao adapters;

   static {
      // encoders holds class-to-object-encoder entries, and valueEncoders holds value-encoder
      // entries; each registration uses both.
      HashMap encoders = new HashMap<>();
      HashMap valueEncoders = new HashMap<>();
      FallbackEncoder fallback = KotlinChecks.fallbackEncoder;
      ClientMetricsSink metricsSink = ClientMetricsSink.INSTANCE;
      encoders.put(TypeAdapterRegistry.class, metricsSink);
      // Putting a class in encoders and then removing it from valueEncoders keeps each class in
      // only one of the two maps.
      valueEncoders.remove(TypeAdapterRegistry.class);
      ReportRecordEncoder reportEncoder = ReportRecordEncoder.INSTANCE;
      encoders.put(ReportRecord.class, reportEncoder);
      valueEncoders.remove(ReportRecord.class);
      TimeRangeEncoder timeRangeEncoder = TimeRangeEncoder.INSTANCE;
      encoders.put(TimeRange.class, timeRangeEncoder);
      valueEncoders.remove(TimeRange.class);
      NamedListEncoder namedListEncoder = NamedListEncoder.INSTANCE;
      encoders.put(NamedList.class, namedListEncoder);
      valueEncoders.remove(NamedList.class);
      DropRecordEncoder dropEncoder = DropRecordEncoder.INSTANCE;
      encoders.put(DropRecord.class, dropEncoder);
      valueEncoders.remove(DropRecord.class);
      GlobalRecordEncoder globalEncoder = GlobalRecordEncoder.INSTANCE;
      encoders.put(GlobalRecord.class, globalEncoder);
      valueEncoders.remove(GlobalRecord.class);
      CacheSizeEncoder cacheSizeEncoder = CacheSizeEncoder.INSTANCE;
      encoders.put(CacheSize.class, cacheSizeEncoder);
      valueEncoders.remove(CacheSize.class);
      // Both maps are copied into new HashMaps, so the registry does not share the locals built
      // here. The value 13 and the fallback encoder are passed through unchanged.
      adapters = new SavedLocationsDao(new HashMap(encoders), new HashMap(valueEncoders), 13, fallback);
   }
}
