/*
 * A contract to request shutdown and to ask whether termination has completed.
 */
package jaltetix;

public interface ShutdownControl {
    boolean isTerminated();

    void shutdown();
}
