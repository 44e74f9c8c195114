package jaltetix;

/**
 * Listener for onStart and onStop callbacks.
 */
public interface StartStopListener {

    /**
     * onStart callback
     */
    public void onStart();

    /**
     * onStop callback
     */
    public void onStop();

}
