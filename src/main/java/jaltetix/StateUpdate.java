package jaltetix;

// Declared nowhere in the first commit: written from its callers (the update ResultCallback is given), with only what they use.
public interface StateUpdate {}
