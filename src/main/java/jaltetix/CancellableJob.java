package jaltetix;

// Declared nowhere in the first commit: written from its caller CancelOnException (the job it cancels).
public interface CancellableJob {
    void cancel();
}
