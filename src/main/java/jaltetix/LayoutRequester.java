/*
 * Callback contract with one method through which a holder asks for a new layout pass.
 */
package jaltetix;

public interface LayoutRequester {
    void requestLayout();
}
