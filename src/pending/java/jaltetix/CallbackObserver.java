/*
 * Passes both incoming events to the channel's executor as DispatchTask objects with itself as the
 * target. Tag 21 marks a resolved address group and tag 20 marks an error status.
 */
package jaltetix;

public final class CallbackObserver extends AdHelper {
    public final CodedOutputStream2 resolver;
    public final Request2 channel;
    public final ResolutionTarget listener;

    public CallbackObserver(final Request2 channel, final ResolutionTarget listener, final CodedOutputStream2 codedOutputStream2) {
        this.channel = channel;
        this.listener = listener;
        // The resolver is checked before it is stored.
        AdHelper.checkNotNull(codedOutputStream2, "resolver");
        this.resolver = codedOutputStream2;
    }

    @Override
    public void bind(final ResolvedAddressGroup resolvedAddressGroup) {
        this.channel.executor.execute(new DispatchTask(21, this, resolvedAddressGroup));
    }

    @Override
    public void registerListener(final ResponseHeaders responseHeaders) {
        // The status must not be OK, and this check runs before anything is queued.
        AdHelper.checkArgumentMessage(!responseHeaders.isOk(), "the error status must not be OK");
        this.channel.executor.execute(new DispatchTask(20, this, responseHeaders));
    }
}
