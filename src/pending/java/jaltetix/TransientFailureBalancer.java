/*
 * Load balancer for a ChannelController that only reports failures. A name resolution error sets
 * TRANSIENT_FAILURE with a picker that fails using the given headers. Resolved addresses are
 * refused with IllegalStateException, and shutdown does nothing.
 */
package jaltetix;

public final class TransientFailureBalancer extends PluginView {
    public final ChannelController controller;

    public TransientFailureBalancer(ChannelController channelController) {
        super(0, 0);
        this.controller = channelController;
    }

    @Override
    public final void handleNameResolutionError(ResponseHeaders responseHeaders) {
        ChannelController channelController = this.controller;
        PickerResult pickerResult = new PickerResult(PickerUtils.failingPicker(responseHeaders), 1);
        channelController.helper.setState(ConnectivityState.TRANSIENT_FAILURE, pickerResult);
    }

    @Override
    public final void handleResolvedAddresses(ResolvedAddresses resolvedAddresses) {
        throw new IllegalStateException("GracefulSwitchLoadBalancer must switch to a load balancing policy before handling ResolvedAddresses");
    }

    @Override
    public final void shutdown() {
    }
}
