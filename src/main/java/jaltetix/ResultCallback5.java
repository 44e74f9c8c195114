/*
 * Callback interface that receives a LayoutState through onResult.
 */
package jaltetix;

public interface ResultCallback5 {
    void onResult(LayoutState layoutState);
}
