/*
 * Base for a stream that builds one message decoder from the size, trace context and transport
 * tracer, and uses it as both the encoder and the initial sink. Readiness is computed from the
 * started, stopped and queued-byte state, all guarded by one shared lock.
 */
package jaltetix;

public abstract class B0 implements StreamHandler, LoadCallback {
    public final MessageDecoder encoder;
    public int windowBytes;
    public boolean started;
    public final SettingsHolder transportTracer;
    public Decoder sink;
    /**
     * Guards started, stopped and windowBytes. Readers such as isReady hold it so the three values
     * are read together.
     */
    public final Object lock = new Object();
    public boolean stopped;

    public B0(int i, TraceContext traceContext, SettingsHolder settingsHolder) {
        AdHelper.checkNotNull(settingsHolder, "transportTracer");
        this.transportTracer = settingsHolder;
        MessageDecoder decoder = new MessageDecoder(this, i, traceContext, settingsHolder);
        this.encoder = decoder;
        this.sink = decoder;
    }

    /**
     * Casts this to ListenerStream, so only subclasses of that type can receive results here.
     */
    @Override
    public final void onResult(MessageSource status) {
        ((ListenerStream) this).listener.onMessagesAvailable(status);
    }

    // Ready while started, not stopped and with fewer than 32768 queued bytes.
    public final boolean isReady() {
        boolean z;
        synchronized (this.lock) {
            if (this.started && this.windowBytes < 32768 && !this.stopped) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }
}
