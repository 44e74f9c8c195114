package jaltetix;

// Declared nowhere in the first commit: written from its callers (the collection states DataCollectionStatus holds), with only what they use.
public interface PerformanceMetrics {}
