package jaltetix;

/**
 * Empty marker interface; it declares no methods.
 */
public interface BaseMarker {}
