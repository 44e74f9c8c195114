/*
 * Gesture callbacks whose behaviour depends on mode. Mode 1 claims every down event, and mode 0
 * null-checks the second fling event. All other cases defer to the default listener's results.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener
{
    public final int mode;
    
    public SwipeGestureListener(final int mode) {
        super();
        this.mode = mode;
    }
    
    @Override
    public final boolean onDown(final MotionEvent motionEvent) {
        switch (this.mode) {
            default: {
                return super.onDown(motionEvent);
            }
            case 1: {
                // Returning true from onDown marks the gesture as handled, which lets
                // GestureDetector keep delivering the later events of the same gesture, such as
                // flings.
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                return true;
            }
        }
    }
    
    @Override
    public final boolean onFling(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float n, final float n2) {
        switch (this.mode) {
            default: {
                return super.onFling(motionEvent, motionEvent2, n, n2);
            }
            case 0: {
                // Mode 0 only adds a null check on the end event before returning the default
                // result.
                Intrinsics.checkNotNullParameter(motionEvent2, "e2");
                return super.onFling(motionEvent, motionEvent2, n, n2);
            }
        }
    }
}
