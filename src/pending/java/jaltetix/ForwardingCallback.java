/*
 * Consent result callback that passes each result on in one of two ways. Type 0 calls the wrapped
 * callback and then the collector's listener, so the collector must be a HealthCheckingDelegate.
 * Any other type stores the result as the BufferedCollector's latest and forwards it only while
 * that collector is not paused.
 */
package jaltetix;

public final class ForwardingCallback implements ResultCallback {
    public final int type;
    public final ForwardingCollector collector;
    public final ResultCallback callback;

    public ForwardingCallback(ForwardingCollector collector, ResultCallback callback, int type) {
        this.type = type;
        this.collector = collector;
        this.callback = callback;
    }

    @Override // ResultCallback
    public final void onResult(ConsentResult consentResult) {
        int type = this.type;
        ResultCallback callback = this.callback;
        ForwardingCollector collector = this.collector;
        switch (type) {
            case 0:
                callback.onResult(consentResult);
                ((HealthCheckingDelegate) collector).listener.onResult(consentResult);
                break;
            default:
                BufferedCollector buffered = (BufferedCollector) collector;
                buffered.lastResult = consentResult;
                if (!buffered.paused) {
                    callback.onResult(consentResult);
                }
                break;
        }
    }
}
