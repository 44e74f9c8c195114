package jaltetix;

// Declared nowhere in the first commit: written from its callers (the sink BufferedPool writes to), with only what they use.
public interface Sink2 {}
