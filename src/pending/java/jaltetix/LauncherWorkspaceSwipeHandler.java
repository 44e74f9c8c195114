/*
 * Turns touches on the side margins beside a scaled-down workspace into page swipes while the
 * launcher is in the OPTIONS state. A down event inside a margin starts tracking and stops any
 * running page scroll. Move events drag the workspace scroll with the finger and keep a smoothed
 * velocity, and the up event snaps to a page. State carries between events in the public fields,
 * so a gesture must begin with its down event.
 */
package jaltetix;

import android.graphics.Rect;
import android.view.MotionEvent;

import com.android.launcher3.AbstractFloatingView;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherState;
import com.android.launcher3.PagedView;
import com.android.launcher3.Workspace;

public final class LauncherWorkspaceSwipeHandler {
    public boolean isSwiping;
    public int downX;
    public int downY;
    public int touchSlop;
    public int currentPage;
    public int maxPage;
    public int scrollStartX;
    public float velocity;
    public long lastEventTime;
    public int lastTouchX;
    public boolean scrollFinished;
    public int minFlingVelocity;
    public Launcher launcher;

    public final boolean onTouchEvent(MotionEvent event) {
        if (!this.launcher.isInState(LauncherState.OPTIONS)) return false;
        // While any floating view matching this type mask is open, no touch is handled here.
        if (AbstractFloatingView.getOpenView(this.launcher, 131071) != null)
            return false;
        int action = event.getAction();
        if (action == 0) {
            Workspace workspace = launcher.getWorkspace();
            downY = (int) event.getY();
            downX = (int) event.getX();
            if (workspace == null) {
                return false;
            }
            final int[] pos = new int[2];
            workspace.getLocationInWindow(pos);
            final Rect hitRect = new Rect();
            workspace.getLocalVisibleRect(hitRect);
            // The vertical bounds use the window position plus the scaled height, so touches above
            // or below the shrunken workspace are ignored.
            if (downY < pos[1] || !(downY <= pos[1] + (workspace.getHeight() * workspace.getScaleY()))) {
                return false;
            }
            // Touches inside the scaled workspace are left to it; only the side margins start a swipe
            if (downX >= pos[0] && !(downX > pos[0] + (workspace.getWidth() * workspace.getScaleX()))) {
                return false;
            }
            currentPage = workspace.getNextPage();
            scrollStartX = workspace.getScrollX();
            maxPage = workspace.getPageCount() - 1;
            // Remembers whether the scroller was idle at touch down, since only then can the
            // gesture later count as a margin tap.
            scrollFinished = launcher.getWorkspace().isScrollerFinished();
            downX = (int) event.getX();
            downY = (int) event.getY();
            isSwiping = true;
            lastTouchX = downX;
            // Stops an in-flight page animation so the drag continues from the current scroll
            // offset.
            if (!launcher.getWorkspace().isScrollerFinished()) {
                launcher.getWorkspace().abortScrollerAnimation(false);
            }
            return true;
        } else {
            if (action == 2) {
                if (isSwiping) {
                    // The scroll follows the finger: with scrollStartX 1080 and downX 50, a move
                    // to x 20 gives scrollTo(1110).
                    final int targetPos = scrollStartX + downX;
                    launcher.getWorkspace().scrollTo((int) (targetPos - event.getX()), 0);

                    // This is only re-checked while true, so once the finger leaves the 20 px
                    // radius, the gesture can no longer count as a tap.
                    if (scrollFinished) {
                        scrollFinished = isWithinClickSlop(event);
                    }

                    float eventDelta = Math.abs(lastTouchX - event.getX());
                    long curTime = System.currentTimeMillis();
                    long timeDelta = curTime - lastEventTime;
                    lastEventTime = curTime;
                    // Unsigned speed in pixels per millisecond; a zero time delta yields 0 instead
                    // of dividing by zero.
                    float eventVelocity = timeDelta > 0 ? eventDelta / timeDelta : 0;
                    if (Math.abs(velocity) < 0.001f) {
                        velocity = eventVelocity; // Initial tracking
                    } else {    // Low-pass filter weighted by the time since the last event
                        // The newer sample weighs more the longer the gap since the last event: a
                        // 16 ms gap gives m of about 0.5.
                        float m = timeDelta / (15.915494f + timeDelta);
                        velocity = m * eventVelocity + (1f - m) * velocity;
                    }

                    lastTouchX = (int) event.getX();
                    event.getY();
                    return true;
                }
            } else if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN
                    || event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
                // Extra-finger down and up events are reported as handled only while a swipe is
                // active.
                return isSwiping;
            } else {
                if (isSwiping) {
                    PagedView workspace = launcher.getWorkspace();
                    if (event.getAction() == 1) {
                        float changeUp = downX - event.getX();
                        boolean z = isWithinClickSlop(event);
                        boolean b = Math.abs(changeUp) > touchSlop || velocity >= minFlingVelocity;

                        // A drag moves past touchSlop or reaches fling speed, and is not a tap on
                        // an idle scroller. It advances one page against the finger's direction,
                        // clamped to 0..maxPage.
                        if (b && (!scrollFinished || !z)) {
                            int snapToPage = currentPage + (changeUp > 0 ? +1 : -1);
                            if (snapToPage < 0) {
                                snapToPage = 0;
                            } else if (snapToPage > maxPage) {
                                snapToPage = maxPage;
                            }
                            workspace.snapToPage(snapToPage);
                        } else if (scrollFinished && z) {
                            int snapToPage = currentPage + (downX > launcher.getDeviceProfile().widthPx / 2 ? +1 : -1);
                            if (snapToPage < 0) {
                                snapToPage = 0;
                            } else if (snapToPage > maxPage) {
                                snapToPage = maxPage;
                            }
                            workspace.snapToPage(snapToPage);
                            launcher.getStateManager().goToState(LauncherState.NORMAL, true);
                        } else {
                            // Neither a drag nor a tap, so the workspace returns to the page it
                            // showed at touch down.
                            workspace.snapToPage(currentPage);
                        }
                    } else {
                        // Any other ending action, such as a cancel, also restores the starting
                        // page.
                        workspace.snapToPage(currentPage);
                    }
                    isSwiping = false;
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean isWithinClickSlop(MotionEvent event) {
        float dx = downX - event.getX();
        float dy = downY - event.getY();
        // Compares the squared distance with 400, which is a radius of 20 px, and needs no square
        // root.
        return dx * dx + dy * dy <= 400;
    }
}
