package jaltetix;

// Declared nowhere in the first commit: written from its callers (the handle ResourceCloser closes), with only what they use.
public interface CloseableHandle {
    void close();
}
