package jaltetix;

// Declared nowhere in the first commit: written from its callers (what FileStore.writeFile is given to write), with only what they use.
public interface ContentWriter {}
