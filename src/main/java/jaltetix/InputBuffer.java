package jaltetix;

// Declared nowhere in the first commit: written from its callers (the input Decoder2 reads from), with only what they use.
public interface InputBuffer {}
