package jaltetix;

/**
 * Supertype of ExtendedExecutorMarker; it declares no members of its own.
 */
public interface ExecutorMarker {
}
