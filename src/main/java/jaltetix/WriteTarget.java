package jaltetix;

// Declared nowhere in the first commit: written from its callers (where IndexWriter writes), with only what they use.
public interface WriteTarget {}
