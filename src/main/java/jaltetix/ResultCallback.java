/*
 * Callback that is handed a StateUpdate when a result is ready.
 */
package jaltetix;

public interface ResultCallback {

    public void onResult(StateUpdate result);

}
