package jaltetix;

/**
 * Declares Marker16, an empty interface with no methods or constants.
 */
public interface Marker16 {}
