/*
 * Single-method hook: perform takes no arguments and returns nothing.
 */
package jaltetix;

public interface Callback {
    void perform();
}
