/*
 * Callback with one no-argument method, used to report that something was updated.
 */
package jaltetix;

public interface UpdateListener {
    void onUpdate();
}
