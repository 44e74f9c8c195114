/*
 * Marker interface that adds no members beyond those of ExecutorMarker.
 */
package jaltetix;

public interface ExtendedExecutorMarker extends ExecutorMarker {
}
