/*
 * Callback interface that delivers one CallbackResult per onResult call.
 */
package jaltetix;

public interface ResultCallback2 {
    void onResult(CallbackResult result);
}
