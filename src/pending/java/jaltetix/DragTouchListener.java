package jaltetix;

import android.view.MotionEvent;
import android.view.View;

import com.android.launcher3.allapps.AppsSearchActivity;
import com.android.launcher3.databinding.ActivityAppSearchBinding;

/**
 * Touch listener whose behavior is selected by mode.
 *
 * - Mode 0: on a touch down event, starts dragging the item through the page's drag helper
 *   and returns false so the event is processed further.
 * - Any other mode: delegates to AppsSearchActivity's touch handling.
 */
public final class DragTouchListener implements View.OnTouchListener {

    /**
     * Decides how target and payload are cast in onTouch; a mismatched pair fails with
     * ClassCastException.
     */
    public final int mode;
    public final Object target;
    public final Object payload;

    public DragTouchListener(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int mode = this.mode;
        Object payload = this.payload;
        Object target = this.target;
        switch (mode) {
            case 0:
                BaseTabPage page = (BaseTabPage) target;
                DragItem item = (DragItem) payload;
                // getActionMasked strips the pointer index, so only the first finger going down
                // starts a drag, not ACTION_POINTER_DOWN.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    DragHelper helper = page.dragHelper;
                    helper.startDrag(item);
                }

                // Always false, even after a drag starts, so the view still receives the touch
                // event.
                return false;
            default:
                return AppsSearchActivity.onSearchTouch((ActivityAppSearchBinding) target, (AppsSearchActivity) payload, view, event);
        }
    }

}
