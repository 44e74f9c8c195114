/*
 * Reports whether something is ready and exposes its current state node.
 */
package jaltetix;

public interface Loadable {
    boolean isReady();

    ListNode getState();
}
