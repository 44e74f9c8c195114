/*
 * Contract for work that can be stopped with cancel() and checked with isCancelled().
 */
package jaltetix;

public interface Cancellable {
    void cancel();

    boolean isCancelled();
}
