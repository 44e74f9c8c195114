/*
 * Declares a single action that takes no argument and returns nothing.
 */
package jaltetix;

public interface Task2 {
    void execute();
}
