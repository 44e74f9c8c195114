package jaltetix;

/**
 * Empty marker interface. It declares no members and only tags the types that implement it.
 */
public interface Marker {}
