package jaltetix;

// Declared nowhere in the first commit: written from its caller InflaterStateSwitchMap (the constants it names).
public enum InflaterState {
    HEADER, HEADER_EXTRA_LEN, HEADER_EXTRA, HEADER_NAME, HEADER_COMMENT, HEADER_CRC, INITIALIZE_INFLATER, INFLATING, INFLATER_NEEDS_INPUT, TRAILER
}
