/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package jaltetix;

public interface VoidCallback
{
    void onCompleted();
}
