package jaltetix;

/**
 * Interface to handle app state updates.
 * 
 * Classes implementing this interface can listen for app state updates and react accordingly.
 * 
 * @see AppState
 */
public interface AppStateListener {

    /**
     * Called when the app state is updated.
     * 
     * @param appState the updated app state
     */
    public abstract void onUpdateAppState(AppState appState);
}
