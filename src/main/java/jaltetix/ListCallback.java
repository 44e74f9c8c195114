package jaltetix;

import java.util.ArrayList;

/**
 * Callback interface for receiving a list result.
 * 
 * onSuccess2 is called with the resulting list.
 * onFailure is called with the exception when the operation fails.
 */
public interface ListCallback {

    /**
     * Receives an ArrayList specifically, not any List implementation.
     */
    void onSuccess2(ArrayList list);

    void onFailure(Exception exception);

}
