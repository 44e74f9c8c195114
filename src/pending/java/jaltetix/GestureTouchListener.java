/*
 * Abstract base combining gesture callbacks with touch handling; holds a detector, a scroller, an
 * int state and a callback.
 */
package jaltetix;

import android.view.GestureDetector;
import android.view.View;

public abstract class GestureTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    public GestureDetector gestureDetector;
    public InaccessibleCell scroller;
    public int state;
    public GestureCallback callback;
}
