package jaltetix;

// Declared nowhere in the first commit: written from its caller ConnectionStateMap (the constants it names).
public enum ChannelState {
    CONNECTING, READY, TRANSIENT_FAILURE, IDLE, SHUTDOWN
}
