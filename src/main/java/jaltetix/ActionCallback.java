/*
 * Contract for a callback with one no-argument action that is run for its side effects.
 */
package jaltetix;

public interface ActionCallback {
    void onAction();
}
