/*
 * Holds a subchannel's connectivity state with a sticky ready flag: updateState records every new
 * state, sets ready on READY or TRANSIENT_FAILURE, clears it only on IDLE, and leaves it unchanged
 * for any other state.
 */
package jaltetix;

public final class SubchannelStateHolder {
    public final SharedHelpers helper;
    public ConnectivityState state;
    public boolean ready = false;
    public final SubchannelListener listener;

    public SubchannelStateHolder(SharedHelpers sharedHelpers, ConnectivityState state, SubchannelListener listener) {
        this.helper = sharedHelpers;
        this.state = state;
        this.listener = listener;
    }

    public static void updateState(SubchannelStateHolder subchannelStateHolder, ConnectivityState newState) {
        subchannelStateHolder.state = newState;
        if (newState == ConnectivityState.READY || newState == ConnectivityState.TRANSIENT_FAILURE) {
            subchannelStateHolder.ready = true;
        } else if (newState == ConnectivityState.IDLE) {
            subchannelStateHolder.ready = false;
        }
    }
}
