/*
 * Abstract Connection that forwards each call to the connection returned by delegate(), which is
 * called again on every forward rather than cached. onHeaders and onShutdown are not final, so
 * subclasses may intercept those two, while the rest are fixed pass-throughs.
 */
package jaltetix;

public abstract class DelegatingTransport implements Connection {
    public abstract Connection delegate();

    @Override
    public final void openStream(StreamRequest method, StreamOptions headers) {
        this.delegate().openStream(method, headers);
    }

    @Override
    public void onHeaders(ResponseHeaders outboundFlow) {
        this.delegate().onHeaders(outboundFlow);
    }

    @Override
    public final LogId getLogId() {
        return this.delegate().getLogId();
    }

    @Override
    public final Runnable start(Listener listener) {
        return this.delegate().start(listener);
    }

    @Override
    public final Attributes2 getAttributes() {
        return this.delegate().getAttributes();
    }

    @Override
    public void onShutdown(ResponseHeaders status) {
        this.delegate().onShutdown(status);
    }

    @Override
    public final String toString() {
        // Produces a class-name tag followed by the delegate under the key "delegate".
        ObjectDescriber helper = CommonUtilsKt.createClassNameTag(this);
        helper.add(this.delegate(), "delegate");
        return helper.toString();
    }
}
