package jaltetix;

// Declared nowhere in the first commit: written from its implementor UserCompletionHandler and its caller
// CompletionHandlerFunction, which hands it the error a job completed with.
public interface CompletionHandlerBase {
    void onError(Throwable throwable);
}
