/*
 * Lookup table from each ChannelState ordinal to a fixed case number, from 1 for IDLE through 5
 * for SHUTDOWN. Slots for constants not named here keep 0.
 */
package jaltetix;

public abstract class ConnectionStateMap {
    public static final int[] $SwitchMap$jaltetix$ChannelState = new int[ChannelState.values().length];

    static {
        // Each assignment is wrapped on its own, so a constant missing at run time
        // (NoSuchFieldError) leaves only its slot at 0 and the rest still fill.
        try {
            $SwitchMap$jaltetix$ChannelState[ChannelState.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$ChannelState[ChannelState.CONNECTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$ChannelState[ChannelState.READY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$ChannelState[ChannelState.TRANSIENT_FAILURE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$ChannelState[ChannelState.SHUTDOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
