/*
 * Listens for motion events and clears the tracker's gesture state when a new touch begins.
 */
package jaltetix;

import android.view.MotionEvent;

public final class TouchResetListener implements MotionEventListener {
   public final TouchTracker touchTracker;

   public TouchResetListener(TouchTracker touchTracker) {
      this.touchTracker = touchTracker;
   }

   @Override
   public final int getType() {
      return 256;
   }

   @Override
   public final void onMotionEvent(MotionEvent event) {
      // Action 0 is MotionEvent.ACTION_DOWN; resetting here, and only when the tracker has a
      // target, starts each gesture with no drag, long press, movement or active pointer.
      if(event.getAction() == 0) {
         TouchTracker tracker = this.touchTracker;
         if(tracker.target != null) {
            tracker.setActive(false);
            tracker.isDragging = false;
            tracker.isLongPressed = false;
            tracker.activePointerId = -1;
            tracker.hasMoved = false;
         }
      }

   }
}
