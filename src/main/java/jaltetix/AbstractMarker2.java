package jaltetix;

/**
 * Empty abstract class with no members. It cannot be instantiated directly.
 */
public abstract class AbstractMarker2 {}
