package jaltetix;

// Declared nowhere in the first commit: written from its callers (the result ResultCallback2 is given), with only what they use.
public interface CallbackResult {}
