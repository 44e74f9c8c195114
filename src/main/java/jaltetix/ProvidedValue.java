package jaltetix;

// Declared nowhere in the first commit: written from its callers (what ValueProvider3 provides), with only what they use.
public interface ProvidedValue {}
