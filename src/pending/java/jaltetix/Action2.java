/*
 * A callback with one method, run, taking and returning nothing.
 */
package jaltetix;

public interface Action2 {
    void run();

}
