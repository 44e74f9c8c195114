/*
 * Gesture listener that gates every callback on a GestureFilter. Each method first calls
 * isGestureEnabled with a fixed per-gesture code. Only when that returns true does it forward the
 * event to the filter's listener, cast to CombinedGestureListener. A disabled gesture returns
 * false, reporting the event as unconsumed, and the two void callbacks simply drop it. The
 * listener is read from the filter on each call, so replacing it there takes effect at once.
 */
package jaltetix;

import android.view.MotionEvent;

public final class GestureListenerDelegate implements CombinedGestureListener {
    public final GestureFilter gestureFilter;
    public GestureListenerDelegate(GestureFilter gestureFilter) {
        this.gestureFilter = gestureFilter;
    }
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Because && short-circuits, a disabled gesture never reaches the listener. A listener
        // that is not a CombinedGestureListener throws ClassCastException.
        return gestureFilter.isGestureEnabled(10) && ((CombinedGestureListener) gestureFilter.listener).onDoubleTap(e);
    }
    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return gestureFilter.isGestureEnabled(11) && ((CombinedGestureListener) gestureFilter.listener).onDoubleTapEvent(e);
    }
    @Override
    public boolean onDown(MotionEvent e) {
        return gestureFilter.isGestureEnabled(9) && ((CombinedGestureListener) gestureFilter.listener).onDown(e);
    }
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return gestureFilter.isGestureEnabled(7) && ((CombinedGestureListener) gestureFilter.listener).onFling(e1, e2, velocityX,
                velocityY);
    }
    @Override
    public void onLongPress(MotionEvent e) {
        // With no result to return, a disabled long press is just not delivered.
        if (gestureFilter.isGestureEnabled(6)) {
            ((CombinedGestureListener) gestureFilter.listener).onLongPress(e);
        }
    }
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return gestureFilter.isGestureEnabled(0) && ((CombinedGestureListener) gestureFilter.listener).onScroll(e1, e2,
                distanceX, distanceY);
    }
    @Override
    public void onShowPress(MotionEvent e) {
        if (gestureFilter.isGestureEnabled(8)) {
            ((CombinedGestureListener) gestureFilter.listener).onShowPress(e);
        }
    }
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return gestureFilter.isGestureEnabled(12) && ((CombinedGestureListener) gestureFilter.listener).onSingleTapConfirmed(e);
    }
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return gestureFilter.isGestureEnabled(5) && ((CombinedGestureListener) gestureFilter.listener).onSingleTapUp(e);
    }
}
