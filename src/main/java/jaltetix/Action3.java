/*
 * Callback interface with a single no-argument action to run.
 */
package jaltetix;

public interface Action3 {
    void run();
}
