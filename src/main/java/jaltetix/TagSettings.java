package jaltetix;

// Declared nowhere in the first commit: written from its callers (the settings TaggedValue holds), with only what they use.
public interface TagSettings {}
